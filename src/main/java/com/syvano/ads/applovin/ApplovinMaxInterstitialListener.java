package com.syvano.ads.applovin;

import android.util.Log;

import com.applovin.mediation.MaxAd;

import unnamed.AppUtils;

import java.util.HashSet;

/*package*/ class ApplovinMaxInterstitialListener extends BaseInterstitialListener {
    /**
     * Shared MAX listener. It forwards each event to the per-placement listeners of the pending or
     * shown placement sets.
     */
    ApplovinMaxInterstitialListener(ApplovinMaxAdLoader loader) {
        this.loader = loader;
    }

    private void notifyHidden(String id) {
        loader.getInterstitialListener(id).onAdHidden();
    }

    private void notifyLoadFailed(String error, String id) {
        loader.getInterstitialListener(id).onAdLoadFailed(error);
    }

    private void notifyDisplayFailed(String error, String id) {
        loader.getInterstitialListener(id).onAdDisplayFailed(error);
    }

    private void notifyLoaded(MaxAd ad, String id) {
        loader.getInterstitialListener(id).onAdLoaded(ad);
    }

    private void notifyShown(String id) {
        loader.getInterstitialListener(id).onAdDisplayed();
    }

    final ApplovinMaxAdLoader loader;

    @Override
    public void onAdHidden() {
        // The shared wrapper is marked hidden before placements are notified, so a reload they
        // start is not sent back to runOnHidden.
        if (loader.interstitialWrapper != null)
            loader.interstitialWrapper.markHidden();
        Log.d("BGNAdLoader", "onAdClosed: Called for interstitial. Copying and clearing show placements.");

        // Copy the initial array of show placements.
        HashSet toDispatch = new HashSet<>(loader.shownInterstitialIds);
        // Clear to reset the show placements.
        loader.shownInterstitialIds.clear();
        // Notify the appropriate listeners.
        AppUtils.forEach(toDispatch, id -> notifyHidden((String) id));
    }

    /**
     * The set is copied and cleared before dispatching, so placements added by a listener are kept
     * for the next load.
     */
    @Override
    public void onAdLoadFailed(String s) {
        // Fail all of the ads that are pending to be loaded.
        HashSet toDispatch = new HashSet<>(loader.pendingInterstitialIds);
        // Cleared before notifying, which keeps re-requests from the failure callback.
        loader.pendingInterstitialIds.clear();
        AppUtils.forEach(toDispatch, id -> notifyLoadFailed(s, (String) id));
    }

    @Override
    public void onAdDisplayFailed(String s) {
        // Fail all of the ads that are pending to be shown.
        if (loader.interstitialWrapper != null)
            loader.interstitialWrapper.markHidden();
        HashSet toDispatch = new HashSet<>(loader.shownInterstitialIds);
        loader.shownInterstitialIds.clear();
        AppUtils.forEach(toDispatch, id -> notifyDisplayFailed(s, (String) id));
    }

    /**
     * The shared wrapper is marked shown before placements are notified, so loadInterstitial
     * defers reloads until it is hidden.
     */
    @Override
    public void onAdDisplayed() {
        // Notify the relevant listeners of the show.
        if (loader.interstitialWrapper != null) {
            loader.interstitialWrapper.markShown();
        }
        AppUtils.forEach(loader.shownInterstitialIds, id -> notifyShown((String) id));
    }

    /**
     * The set is copied and cleared first, so a placement requesting again from onAdLoaded joins
     * the next load.
     */
    @Override
    void onAdLoaded(MaxAd ad) {
        // Notify the pending load callbacks of the loaded event.
        HashSet toDispatch = new HashSet<>(loader.pendingInterstitialIds);
        loader.pendingInterstitialIds.clear();
        AppUtils.forEach(toDispatch, id -> notifyLoaded(ad, (String) id));
    }
}
