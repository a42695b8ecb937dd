/*
 * Routes Google Ad Manager interstitial load results by kind. Kinds 0, 1 and 2 cast listener to
 * GamRewardedAdapter, GamAppOpenAdapter or GamInterstitialAdapter: a success attaches a paid-event
 * listener, stores the ad on the adapter and posts an AdCallbackRunnable with it, and a failure
 * posts one with the LoadAdError. Kinds 3, 4 and every other value cast listener to GamLoadHolder
 * and owner to GamLoadCallback, storing the ad and calling releaseLatch on success and
 * countDownLatch on failure. owner is read only on those higher kinds.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import io.bidmachine.ExpirationHandler;

public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final int kind;
    public final ExpirationHandler.Listener listener;
    public final Object owner;

    /**
     * kind is fixed at construction and must match the types of listener and owner, or the casts
     * in both callbacks throw ClassCastException.
     */
    public InterstitialLoadCallback(ExpirationHandler.Listener listener, Object owner, int i) {
        super();
        this.kind = i;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int i = this.kind;
        ExpirationHandler.Listener listener = this.listener;
        Object obj = this.owner;
        // Each adapter kind posts a different runnable code on failure than on success (27 and 24
        // for kind 0, 22 and 25 for kind 1, 26 and 23 for kind 2), which separates the two
        // outcomes for the same adapter.
        switch (i) {
            case 0:
                ((GamRewardedAdapter) listener).post(new AdCallbackRunnable(27, this, loadAdError));
                return;
            case 1:
                ((GamAppOpenAdapter) listener).post(new AdCallbackRunnable(22, this, loadAdError));
                return;
            case 2:
                ((GamInterstitialAdapter) listener).post(new AdCallbackRunnable(26, this, loadAdError));
                return;
            case 3:
                GamLoadCallback gamLoadCallback = (GamLoadCallback) obj;
                AdErrorCode adErrorCode = new AdErrorCode(AdErrorCode.DOMAIN, loadAdError.getCode(), loadAdError.getMessage());
                // Failures on kind 3 and above end in countDownLatch on the owner, while successes
                // end in releaseLatch, so each outcome makes a single owner call.
                gamLoadCallback.countDownLatch();
                return;
            case 4:
                GamLoadCallback gamLoadCallback2 = (GamLoadCallback) obj;
                AdErrorCode adErrorCode2 = new AdErrorCode(AdErrorCode.DOMAIN, loadAdError.getCode(), loadAdError.getMessage());
                gamLoadCallback2.countDownLatch();
                return;
            default:
                GamLoadCallback gamLoadCallback3 = (GamLoadCallback) obj;
                AdErrorCode adErrorCode3 = new AdErrorCode(AdErrorCode.DOMAIN, loadAdError.getCode(), loadAdError.getMessage());
                gamLoadCallback3.countDownLatch();
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        ExpirationHandler.Listener listener = this.listener;
        switch (i) {
            case 0:
                AdManagerInterstitialAd adManagerInterstitialAd = (AdManagerInterstitialAd) obj;
                GamRewardedAdapter gamRewardedAdapter = (GamRewardedAdapter) listener;
                // The paid-event listener is attached before the ad is stored and posted, so it is
                // already on the ad when the adapter holds it.
                adManagerInterstitialAd.setOnPaidEventListener(new GamRewardedPaidListener(gamRewardedAdapter));
                gamRewardedAdapter.rewardedAd = adManagerInterstitialAd;
                gamRewardedAdapter.post(new AdCallbackRunnable(24, this, adManagerInterstitialAd));
                return;
            case 1:
                AdManagerInterstitialAd adManagerInterstitialAd2 = (AdManagerInterstitialAd) obj;
                GamAppOpenAdapter gamAppOpenAdapter = (GamAppOpenAdapter) listener;
                adManagerInterstitialAd2.setOnPaidEventListener(new GamBannerPaidListener(gamAppOpenAdapter));
                gamAppOpenAdapter.appOpenAd = adManagerInterstitialAd2;
                gamAppOpenAdapter.post(new AdCallbackRunnable(25, this, adManagerInterstitialAd2));
                return;
            case 2:
                AdManagerInterstitialAd adManagerInterstitialAd3 = (AdManagerInterstitialAd) obj;
                GamInterstitialAdapter gamInterstitialAdapter = (GamInterstitialAdapter) listener;
                adManagerInterstitialAd3.setOnPaidEventListener(new GamInterstitialPaidListener(gamInterstitialAdapter));
                gamInterstitialAdapter.interstitialAd = adManagerInterstitialAd3;
                gamInterstitialAdapter.post(new AdCallbackRunnable(23, this, adManagerInterstitialAd3));
                return;
            case 3:
                AdManagerInterstitialAd adManagerInterstitialAd4 = (AdManagerInterstitialAd) obj;
                GamLoadHolder gamLoadHolder = (GamLoadHolder) listener;
                gamLoadHolder.loadedAd = adManagerInterstitialAd4;
                // loadedAd is written before notifyLoaded and releaseLatch run, so the ad is in
                // place before either call.
                gamLoadHolder.notifyLoaded();
                ((GamLoadCallback) obj2).releaseLatch();
                return;
            case 4:
                AdManagerInterstitialAd adManagerInterstitialAd5 = (AdManagerInterstitialAd) obj;
                GamLoadHolder gamLoadHolder2 = (GamLoadHolder) listener;
                gamLoadHolder2.loadedAd = adManagerInterstitialAd5;
                gamLoadHolder2.notifyLoaded();
                ((GamLoadCallback) obj2).releaseLatch();
                return;
            default:
                AdManagerInterstitialAd adManagerInterstitialAd6 = (AdManagerInterstitialAd) obj;
                GamLoadHolder gamLoadHolder3 = (GamLoadHolder) listener;
                gamLoadHolder3.loadedAd = adManagerInterstitialAd6;
                gamLoadHolder3.notifyLoaded();
                ((GamLoadCallback) obj2).releaseLatch();
                return;
        }
    }
}
