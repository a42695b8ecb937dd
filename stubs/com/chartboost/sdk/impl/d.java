// Stand-in for a Chartboost SDK internal (com.chartboost.sdk.impl.d): the SDK is not served; only the members the tree calls.
package com.chartboost.sdk.impl;

public class d {
    public static void a(com.chartboost.sdk.ads.Ad p0, d p1, String p2, String p3) {
    }
}
