/*
 * Receives interstitial load, show and close events for a placement.
 */
package ads;

public interface InterstitialCallback {
    void onAdLoaded(String id);

    void onAdFailedToLoad(String error);

    void onAdShown();

    void onAdFailedToShow(String error);

    void onAdClosed();
}
