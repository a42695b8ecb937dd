// Stand-in for an AppLovin SDK class (com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer): the SDK is not served; only the members the tree calls.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }
}
