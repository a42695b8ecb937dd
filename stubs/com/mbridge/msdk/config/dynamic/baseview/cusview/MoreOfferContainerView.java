// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

public class MoreOfferContainerView {
    public static void c(MoreOfferContainerView p0, View p1) {
    }

    public static void b(MoreOfferContainerView p0) {
    }
}
