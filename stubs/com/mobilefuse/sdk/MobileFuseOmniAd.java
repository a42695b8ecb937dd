// Stand-in for MobileFuse's ad base (com.mobilefuse.sdk.MobileFuseOmniAd): the SDK is not served; only
// the members the tree calls.
package com.mobilefuse.sdk;

public class MobileFuseOmniAd {
    public static Object f(MobileFuseOmniAd ad) {
        return null;
    }
}
