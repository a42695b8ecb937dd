// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.config.dynamic.baseview.ComponentListView): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentListView {
    public static void a(ComponentListView p0, View p1) {
    }
}
