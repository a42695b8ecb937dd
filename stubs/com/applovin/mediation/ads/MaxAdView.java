// Stand-in for AppLovin MAX's banner view (com.applovin.mediation.ads.MaxAdView), written from the calls in this
// tree: an empty FrameLayout whose load always ends with "no fill".
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.reportLoad(listener, adUnitId);
    }

    public void destroy() {
        listener = null;
    }
}
