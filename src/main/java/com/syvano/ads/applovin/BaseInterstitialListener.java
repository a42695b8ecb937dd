/*
 * Subclasses hand maxListener to the MAX interstitial ad and override only the hooks they need.
 * Every hook defaults to doing nothing, and click events are dropped.
 */
package com.syvano.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Receives the MAX interstitial events through maxListener, with errors as messages and the last
 * error code kept for getErrorCode.
 */
abstract class BaseInterstitialListener {
    /**
     * Zero until the first failure. Each load or display failure overwrites it, and a later
     * success does not reset it, so it can describe an earlier failure.
     */
    private int errorCode;

    final MaxAdListener maxListener = new MaxAdListener() {
        @Override
        public void onAdLoaded(MaxAd ad) {
            BaseInterstitialListener.this.onAdLoaded(ad);
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            BaseInterstitialListener.this.onAdDisplayed();
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            BaseInterstitialListener.this.onAdHidden();
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // The code is stored before the hook runs, so a hook that calls getErrorCode sees this
            // failure's code.
            errorCode = error.getCode();
            BaseInterstitialListener.this.onAdLoadFailed(error.getMessage());
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            errorCode = error.getCode();
            BaseInterstitialListener.this.onAdDisplayFailed(error.getMessage());
        }
    };

    int getErrorCode() {
        return errorCode;
    }

    void onAdLoaded(MaxAd ad) {
    }

    public void onAdDisplayed() {
    }

    public void onAdHidden() {
    }

    public void onAdLoadFailed(String error) {
    }

    public void onAdDisplayFailed(String error) {
    }
}
