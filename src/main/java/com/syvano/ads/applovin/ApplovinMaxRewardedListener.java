/*
 * Receives MAX rewarded events and routes them to the loader's per-placement listeners: load
 * results go to pendingRewardedIds and display events to shownRewardedIds. Reward and hidden can
 * arrive in either order, so two flags clear the shown set only after both have arrived, and each
 * shown placement receives both events.
 */
package com.syvano.ads.applovin;

import com.applovin.mediation.MaxAd;

import unnamed.AppUtils;

import java.util.HashSet;

/*package*/ class ApplovinMaxRewardedListener extends BaseRewardedListener {
    /**
     * True after the reward arrived first; the next onAdHidden then clears the shown set.
     */
    private boolean pendingClearOnHidden = false;
    /**
     * True after hidden arrived first; the next onUserRewarded then clears the shown set.
     */
    private boolean pendingClearOnComplete = false;

    ApplovinMaxRewardedListener(ApplovinMaxAdLoader loader) {
        this.loader = loader;
    }

    private void notifyLoaded(MaxAd ad, String id) {
        loader.getRewardedListener(id).onAdLoaded(ad);
    }

    private void notifyHidden(String id) {
        loader.getRewardedListener(id).onAdHidden();
    }

    private void notifyLoadFailed(String error, String id) {
        loader.getRewardedListener(id).onAdLoadFailed(error);
    }

    private void notifyDisplayFailed(String error, String id) {
        loader.getRewardedListener(id).onAdDisplayFailed(error);
    }

    private void notifyCompleted(Object item, String id) {
        loader.getRewardedListener(id).onUserRewarded(item);
    }

    final ApplovinMaxAdLoader loader;

    /**
     * Example: reward then hide. onUserRewarded sets pendingClearOnHidden, so this call clears the
     * set and both flags. A hide without a reward only sets pendingClearOnComplete and keeps the
     * set.
     */
    @Override
    public void onAdHidden() {
        super.onAdHidden();
        if (loader.rewardedWrapper != null) {
            loader.rewardedWrapper.markHidden();
        }
        // Iterates over a copy, so per-placement handlers can change the set safely.
        AppUtils.forEach(new HashSet<>(loader.shownRewardedIds), id -> notifyHidden((String) id));

        if (pendingClearOnHidden) {
            loader.shownRewardedIds.clear();
            pendingClearOnHidden = false;
            pendingClearOnComplete = false;
        } else {
            pendingClearOnComplete = true;
        }
    }

    @Override
    public void onAdLoadFailed(String s) {
        // Fail all of the ads that are pending to be loaded.
        HashSet toDispatch = new HashSet<>(loader.pendingRewardedIds);
        loader.pendingRewardedIds.clear();
        AppUtils.forEach(toDispatch, id -> notifyLoadFailed(s, (String) id));
    }

    @Override
    public void onAdDisplayFailed(String s) {
        // A display failure clears the set at once, since no reward or hide will follow to clear
        // it.
        super.onAdDisplayFailed(s);
        if (loader.rewardedWrapper != null) {
            loader.rewardedWrapper.markHidden();
        }
        HashSet toDispatch = new HashSet<>(loader.shownRewardedIds);
        loader.shownRewardedIds.clear();
        AppUtils.forEach(toDispatch, id -> notifyDisplayFailed(s, (String) id));
    }

    @Override
    public void onUserRewarded(Object item) {
        super.onUserRewarded(item);
        // Dispatch reward.
        AppUtils.forEach(new HashSet<>(loader.shownRewardedIds), id -> notifyCompleted(item, (String) id));

        if (pendingClearOnComplete) {
            loader.shownRewardedIds.clear();
            pendingClearOnHidden = false;
            pendingClearOnComplete = false;
        } else {
            pendingClearOnHidden = true;
        }
    }

    @Override
    void onAdLoaded(MaxAd ad) {
        // Notify the pending load callbacks of the loaded event.
        HashSet toDispatch = new HashSet<>(loader.pendingRewardedIds);
        loader.pendingRewardedIds.clear();
        AppUtils.forEach(toDispatch, id -> notifyLoaded(ad, (String) id));
    }
}
