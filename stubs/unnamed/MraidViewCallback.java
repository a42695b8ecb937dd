// Stand-in for BidMachine's MRAID view listener under the name the tree gives it: the SDK is not served.
package unnamed;

import io.bidmachine.iab.mraid.MraidView;

public interface MraidViewCallback {
    void onLoaded(MraidView view);

    void onLoadFailed(MraidView view, MraidError error);

    void onShown(MraidView view);

    void onShowFailed(MraidView view, MraidError error);

    void onExpand(MraidView view);

    void onExpired(MraidView view, MraidError error);

    void onClose(MraidView view);

    void onMessage(MraidView view, String message);

    void onOpenBrowser(MraidView view, String url, MraidCallback callback);

    void onOpenUrl(MraidView view, String url, MraidCallback callback);

    void onPlayVideo(MraidView view, String url, MraidCallback callback);

    void onRequest(MraidView view, MraidRequest request);
}
