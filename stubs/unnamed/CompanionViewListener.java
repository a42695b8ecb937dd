// Stand-in for an ad SDK internal the tree names CompanionViewListener (hears of an ad view's visibility, its
// completion and a cached ad's load): the SDK is not served; the methods MultiCallbackAdapter2 implements.
package unnamed;

public interface CompanionViewListener {
    void onVisibilityChanged(boolean visible);

    void onComplete();

    void onAdLoaded();
}
