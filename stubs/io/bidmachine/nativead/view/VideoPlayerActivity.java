// Stand-in for a BidMachine SDK class (io.bidmachine.nativead.view.VideoPlayerActivity): the SDK is not served; only the members the tree calls.
package io.bidmachine.nativead.view;

public class VideoPlayerActivity {
    public static MediaView f;

    public static Object g;

    public Object e;

    public Object d;

    public void finish() {
    }
}
