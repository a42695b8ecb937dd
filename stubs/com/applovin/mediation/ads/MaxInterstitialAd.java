// Stand-in for AppLovin MAX's interstitial ad (com.applovin.mediation.ads.MaxInterstitialAd), written from the calls in this tree.
// A load always ends with "no fill"; the ad is never ready, and a show reports a display failure.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    public void setLocalExtraParameter(String key, Object value) {
    }

    public void loadAd() {
        NoFill.reportLoad(listener, adUnitId);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        NoFill.reportShow(listener);
    }

    public void showAd(String placement) {
        NoFill.reportShow(listener);
    }

    public void destroy() {
        listener = null;
    }
}
