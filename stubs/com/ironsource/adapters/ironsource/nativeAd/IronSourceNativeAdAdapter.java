// Stand-in for an ironSource SDK internal (com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter): the SDK is not served; only the members the tree calls.
package com.ironsource.adapters.ironsource.nativeAd;

public class IronSourceNativeAdAdapter {
    public static void a(IronSourceNativeAdAdapter p0, org.json.JSONObject p1, com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener p2, String p3) {
    }
}
