// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;
import android.widget.RadioButton;

public class FeedBackLinerLayout {
    public static void b(FeedBackLinerLayout p0, RadioButton p1, View p2) {
    }
}
