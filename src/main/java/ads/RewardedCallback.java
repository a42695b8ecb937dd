/*
 * Receives rewarded ad load, show failure, reward and close events.
 */
package ads;

public interface RewardedCallback {
    void onAdLoaded(String id);

    void onAdFailedToLoad(String error);

    void onAdFailedToShow(String error);

    void onUserRewarded(Object reward);

    void onAdClosed();
}
