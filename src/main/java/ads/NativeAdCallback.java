/*
 * Receives a native ad's load result or failure, and its clicks.
 */
package ads;

public interface NativeAdCallback {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(String error);

    void onAdClicked();
}
