// Stand-in for AppLovin MAX's rewarded ad (com.applovin.mediation.ads.MaxRewardedAd), written from the calls in this tree.
// A load always ends with "no fill"; the ad is never ready, and a show reports a display failure.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private final String adUnitId;
    private MaxRewardedAdListener listener;

    public MaxRewardedAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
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

    public void destroy() {
        listener = null;
    }
}
