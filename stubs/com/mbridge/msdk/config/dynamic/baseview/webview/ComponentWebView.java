// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.view.View;

public class ComponentWebView {
    public static void a(ComponentWebView p0, View p1) {
    }
}
