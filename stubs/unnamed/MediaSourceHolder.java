// Stand-in for the BidMachine native media source holder under the name the tree gives it (the SDK is not served):
// only the playback listener ClickHandler3 hands the video player; there is none.
package unnamed;

public class MediaSourceHolder {
    public PlaybackListener getPlaybackListener() {
        return null;
    }
}
