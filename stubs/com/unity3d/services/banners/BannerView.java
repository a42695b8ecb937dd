// Stand-in for a Unity Ads SDK internal (com.unity3d.services.banners.BannerView): the SDK is not served; only the members the tree calls.
package com.unity3d.services.banners;

public class BannerView {
    public static void a(BannerView p0) {
    }
}
