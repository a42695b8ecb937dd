// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

public class SoundImageView {
    public static void b(SoundImageView p0, View p1) {
    }
}
