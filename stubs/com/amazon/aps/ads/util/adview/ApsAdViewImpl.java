// Stand-in for an Amazon APS SDK internal (com.amazon.aps.ads.util.adview.ApsAdViewImpl): the SDK is not served; only the members the tree calls.
package com.amazon.aps.ads.util.adview;

public class ApsAdViewImpl {
    public static void c(ApsAdViewImpl adView, String value) {
    }
}
