// Stand-in for a Chartboost SDK internal (com.chartboost.sdk.impl.b4): the SDK is not served; only the members the tree calls.
package com.chartboost.sdk.impl;

public class b4 {
    public static void a(b4 p0, String p1, String p2, com.chartboost.sdk.callbacks.StartCallback p3, com.chartboost.sdk.events.ChartboostError p4) {
    }
}
