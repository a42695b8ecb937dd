// Stand-in for an AppLovin SDK class (com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl): the SDK is not served;
// only the members the tree calls.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.y4;

public class AppLovinNativeAdImpl {
    public static Object c(Object context, y4 p1) {
        return null;
    }

    public static void b(AppLovinNativeAdImpl ad) {
    }
}
