// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentRelativeLayout {
    public static void a(ComponentRelativeLayout p0, View p1) {
    }
}
