// Stand-in for Smaato's MRAID view (com.smaato.sdk.ng.mraid.MRAIDView), which the end-card listeners in this tree
// only receive; its static hooks do nothing.
package com.smaato.sdk.ng.mraid;

import android.view.View;

public class MRAIDView {
    public static void c(MRAIDView p0, View p1) {
    }

    public static void k(MRAIDView p0, boolean p1, String p2) {
    }

    public interface OnExpandCreativeFailListener {
        void onExpandFailed();
    }
}
