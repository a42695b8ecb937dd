// Stand-in for a Unity Ads SDK internal (com.unity3d.ads.adplayer.AndroidWebViewContainer): the SDK is not served; only the members the tree calls.
package com.unity3d.ads.adplayer;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class AndroidWebViewContainer {
    /** The insets are passed on unchanged. */
    public static WindowInsetsCompat b(AndroidWebViewContainer container, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
