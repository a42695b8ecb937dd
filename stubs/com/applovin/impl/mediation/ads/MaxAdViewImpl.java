// Stand-in for an AppLovin SDK internal (com.applovin.impl.mediation.ads.MaxAdViewImpl): the SDK is not served; only the members the tree calls.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void i(MaxAdViewImpl adView) {
    }
}
