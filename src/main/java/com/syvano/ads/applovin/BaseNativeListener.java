/*
 * Subclasses pass nativeListener to the MAX native ad loader and override the hooks they need. The
 * rendered view given to onNativeAdLoaded is dropped, so only the ad reaches onAdLoaded. Failures
 * arrive as a message alone, with no code kept.
 */
package com.syvano.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Receives the MAX native ad events through nativeListener.
 */
abstract class BaseNativeListener {
    final MaxNativeAdListener nativeListener = new MaxNativeAdListener() {
        @Override
        public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
            BaseNativeListener.this.onAdLoaded(ad);
        }

        @Override
        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            BaseNativeListener.this.onAdLoadFailed(error.getMessage());
        }

        @Override
        public void onNativeAdClicked(MaxAd ad) {
            BaseNativeListener.this.onAdClicked();
        }
    };

    public void onAdLoaded(MaxAd ad) {
    }

    public void onAdLoadFailed(String error) {
    }

    public void onAdClicked() {
    }
}
