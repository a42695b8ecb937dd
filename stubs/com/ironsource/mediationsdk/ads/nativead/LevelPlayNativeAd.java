// Stand-in for an ironSource SDK internal (com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd): the SDK is not served; only the members the tree calls.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public static void c(LevelPlayNativeAd p0) {
    }

    public static void b(LevelPlayNativeAd p0, AdapterNativeAdData p1, com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder p2, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p3) {
    }
}
