/*
 * Subclasses hand maxListener to the MAX rewarded ad and override only the hooks they need, all of
 * which default to doing nothing. Display and click events are dropped.
 */
package com.syvano.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Receives the MAX rewarded events through maxListener, with errors as messages and the last
 * error code kept for getErrorCode.
 */
abstract class BaseRewardedListener {
    /**
     * Zero until the first failure. Each load or display failure overwrites it, and a later
     * success does not reset it.
     */
    private int errorCode;

    final MaxRewardedAdListener maxListener = new MaxRewardedAdListener() {
        @Override
        public void onAdLoaded(MaxAd ad) {
            BaseRewardedListener.this.onAdLoaded(ad);
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            BaseRewardedListener.this.onAdHidden();
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            errorCode = error.getCode();
            BaseRewardedListener.this.onAdLoadFailed(error.getMessage());
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            // The code is stored before the hook runs, so getErrorCode inside the hook returns
            // this failure's code.
            errorCode = error.getCode();
            BaseRewardedListener.this.onAdDisplayFailed(error.getMessage());
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            // The MaxReward passes through unchanged but typed as Object, so an overriding hook
            // must cast it back to read its amount or label.
            BaseRewardedListener.this.onUserRewarded(reward);
        }
    };

    int getErrorCode() {
        return errorCode;
    }

    void onAdLoaded(MaxAd ad) {
    }

    public void onAdHidden() {
    }

    public void onAdLoadFailed(String error) {
    }

    public void onAdDisplayFailed(String error) {
    }

    public void onUserRewarded(Object reward) {
    }
}
