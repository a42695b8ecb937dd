// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentHorizontalScrollView {
    public static void a(ComponentHorizontalScrollView p0, View p1) {
    }
}
