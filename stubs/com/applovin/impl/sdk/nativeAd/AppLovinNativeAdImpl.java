// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl): the SDK is not served; only the members the tree calls.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static void b(AppLovinNativeAdImpl ad) {
    }
}
