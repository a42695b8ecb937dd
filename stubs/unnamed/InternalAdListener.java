// Stand-in for a BidMachine SDK internal the tree names InternalAdListener (hears of an internal ad's load):
// the SDK is not served; only the member the tree calls.
package unnamed;

public interface InternalAdListener {
    void onLoadFailed(InternalAdLoader loader, AdErrorCode error);
}
