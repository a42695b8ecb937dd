/*
 * One shared instance caches SDK ad objects by placement id, plus a single banner. A per-placement
 * Listener routes SDK callbacks into two maps: load listeners are told when a load succeeds or
 * fails, and show listeners when the ad is hidden or fails to display. A listener is removed as it
 * is told, so each registration fires at most once. rewardedPlacements is cleared by show and
 * filled by onUserRewarded. destroy releases the SDK objects and empties the caches but keeps the
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The app's entry to AppLovin MAX: one interstitial or rewarded ad per placement and one banner. Each
 * load and show ends by telling its AdListener, whether an ad came or not.
 */
public final class AdsHelper {
    private static AdsHelper instance;

    private final HashMap<String, MaxInterstitialAd> interstitials = new HashMap<>();
    private final HashMap<String, MaxRewardedAd> rewardedAds = new HashMap<>();
    private final HashMap<String, AdListener> loadListeners = new HashMap<>();
    private final HashMap<String, AdListener> showListeners = new HashMap<>();
    private final HashSet<String> rewardedPlacements = new HashSet<>();
    private MaxAdView bannerView;
    private NativeAdHolder bannerHolder;

    /**
     * Synchronized, so two first callers on different threads still create one instance; after
     * destroy, this method returns the same emptied instance.
     */
    public static synchronized AdsHelper getInstance() {
        if (instance == null) {
            instance = new AdsHelper();
        }
        return instance;
    }

    /**
     * Ready once the ad initializer has started the SDK, which it does only after consent.
     */
    public boolean isReady() {
        Initializer initializer = AdsInitializer.consentManager;
        // False until some initializer is stored in AdsInitializer.consentManager.
        return initializer != null && initializer.isInitialized();
    }

    public boolean isLoaded(String placement) {
        MaxInterstitialAd interstitial = interstitials.get(placement);
        MaxRewardedAd rewarded = rewardedAds.get(placement);
        // A placement may have both an interstitial and a rewarded ad; one ready ad of either kind
        // is enough.
        return (interstitial != null && interstitial.isReady()) || (rewarded != null && rewarded.isReady());
    }

    public boolean hasListener(String placement) {
        return loadListeners.containsKey(placement);
    }

    public void addListener(String placement, AdListener listener) {
        // A second put for the same placement drops the earlier listener, which is then never
        // told.
        loadListeners.put(placement, listener);
    }

    public void load(Activity activity, String placement, AdListener listener) {
        if (listener != null) {
            // With a null listener, a listener registered earlier stays and is told about this
            // load.
            addListener(placement, listener);
        }
        MaxInterstitialAd ad = interstitials.get(placement);
        // The ad object is created once per placement, with the activity from the first call;
        // later loads reuse that object.
        if (ad == null) {
            ad = new MaxInterstitialAd(placement, activity);
            ad.setListener(new Listener(placement));
            interstitials.put(placement, ad);
        }
        ad.loadAd();
    }

    public void loadRewarded(Activity activity, String placement, AdListener listener) {
        if (listener != null) {
            addListener(placement, listener);
        }
        MaxRewardedAd ad = rewardedAds.get(placement);
        if (ad == null) {
            ad = new MaxRewardedAd(placement, activity);
            ad.setListener(new Listener(placement));
            rewardedAds.put(placement, ad);
        }
        ad.loadAd();
    }

    /**
     * Shows the loaded ad of the placement; the listener is told when it is closed or fails to show.
     */
    public void show(Activity activity, String placement, AdListener listener) {
        // Cleared first, so isRewarded reflects only this show; onUserRewarded adds the placement
        // back.
        rewardedPlacements.remove(placement);
        if (listener != null) {
            showListeners.put(placement, listener);
        }
        MaxRewardedAd rewarded = rewardedAds.get(placement);
        // A ready rewarded ad takes priority. Otherwise any cached interstitial is asked to show.
        // If neither is cached, the show listener is told at once, so the caller does not wait.
        if (rewarded != null && rewarded.isReady()) {
            rewarded.showAd();
            return;
        }
        MaxInterstitialAd interstitial = interstitials.get(placement);
        if (interstitial != null) {
            interstitial.showAd();
        } else {
            finish(showListeners, placement);
        }
    }

    /**
     * True when the last show of the placement earned its reward.
     */
    public boolean isRewarded(String placement) {
        return rewardedPlacements.contains(placement);
    }

    public void loadBanner(Context context, String placement) {
        // Only one banner exists: the placement from the first call is kept, and later calls
        // reload that banner whatever placement they pass.
        if (bannerView == null) {
            bannerView = new MaxAdView(placement, context);
            bannerView.setListener(new Listener(placement) {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // This override replaces the base onAdLoaded, so banner loads tell no load
                    // listener; each successful load wraps the view in a new holder.
                    bannerHolder = new NativeAdHolder(bannerView);
                }
            });
        }
        bannerView.loadAd();
    }

    public AdOptional getAdView(Context context) {
        // The context is not used; EMPTY is returned until a banner load first succeeds.
        return bannerHolder != null ? new AdOptional(bannerHolder) : AdOptional.EMPTY;
    }

    public void destroy() {
        for (MaxInterstitialAd ad : interstitials.values()) {
            ad.destroy();
        }
        for (MaxRewardedAd ad : rewardedAds.values()) {
            ad.destroy();
        }
        if (bannerView != null) {
            bannerView.destroy();
        }
        // Clearing the caches makes later loads build new ad objects; rewardedPlacements is kept,
        // so isRewarded still answers for the last show.
        interstitials.clear();
        rewardedAds.clear();
        loadListeners.clear();
        showListeners.clear();
        bannerView = null;
        bannerHolder = null;
    }

    private static void finish(HashMap<String, AdListener> listeners, String placement) {
        // The listener is removed before it is called, so if onFinished registers a new listener
        // for the same placement, that new listener is kept.
        AdListener listener = listeners.remove(placement);
        if (listener != null) {
            listener.onFinished();
        }
    }

    private class Listener implements MaxRewardedAdListener {
        private final String placement;

        Listener(String placement) {
            this.placement = placement;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // Success and failure end the wait the same way; a caller uses isLoaded to tell them
            // apart.
            finish(loadListeners, placement);
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            finish(loadListeners, placement);
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            // Closing the ad ends the show. A display failure, handled below, ends it the same
            // way.
            finish(showListeners, placement);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            finish(showListeners, placement);
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            // Kept per placement until the next show of that placement clears it.
            rewardedPlacements.add(placement);
        }
    }
}
