// Stand-in for a Chartboost SDK internal (com.chartboost.sdk.impl.o0): the SDK is not served; only the members the tree calls.
package com.chartboost.sdk.impl;

public class o0 {
    public static void a(o0 p0, a3 p1) {
    }
}
