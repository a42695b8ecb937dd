// Stand-in for a BidMachine SDK class (io.bidmachine.nativead.view.VideoPlayerActivity): the SDK is not served; only the members the tree calls.
package io.bidmachine.nativead.view;

import android.widget.VideoView;

public class VideoPlayerActivity {
    public static MediaView f;

    public static Object g;

    public MediaView e;

    public VideoView d;

    public void finish() {
    }

    public void runOnUiThread(Runnable p0) {
    }
}
