// Stand-in for a BidMachine SDK internal under the name the tree gives it: the SDK is not served. The native
// media view's video-load listener; only the members the tree overrides.
package unnamed;

import android.net.Uri;

public interface VideoLoadListener {
    void onVideoLoadFailed(VideoLoader loader);

    void onVideoLoaded(VideoLoader loader, Uri uri, VideoInfo info);
}
