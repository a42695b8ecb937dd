// Stand-in for a Smaato SDK internal (com.smaato.sdk.banner.widget.BannerView): the SDK is not served; only the members the tree calls.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.ng.models.Ad;

public class BannerView {
    public static void o(BannerView p0, Ad p1) {
    }
}
