// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.config.dynamic.baseview.ComponentGridView): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentGridView {
    public static void a(ComponentGridView p0, View p1) {
    }
}
