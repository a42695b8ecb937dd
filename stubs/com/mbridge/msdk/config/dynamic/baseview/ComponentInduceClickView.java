// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentInduceClickView {
    public static void a(ComponentInduceClickView p0, View p1) {
    }
}
