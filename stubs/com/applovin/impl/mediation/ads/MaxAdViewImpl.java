// Stand-in for AppLovin's internal banner ad view (com.applovin.impl.mediation.ads.MaxAdViewImpl): the SDK is not
// served; only the members the tree calls. Its static hooks do nothing.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl extends a_2 {
    public static void b(MaxAdViewImpl p0, a_2.a p1, com.applovin.impl.mediation.d.b p2) {
    }

    public static void i(MaxAdViewImpl adView) {
    }
}
