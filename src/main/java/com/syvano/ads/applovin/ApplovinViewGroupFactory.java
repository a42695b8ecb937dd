package com.syvano.ads.applovin;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.AdLoader;
import ads.NativeAdLayout;
import ads.ViewGroupFactory;

/**
 * Puts the native ad's layout into a container tagged with the placement and the ad.
 */
public class ApplovinViewGroupFactory implements ViewGroupFactory {
    @Override
    public ViewGroup createViewGroup(AdLoader loader, NativeAdLayout layout, String placement, Object ad) {
        FrameLayout container = new FrameLayout(layout.getContext());
        container.setTag(placement);
        layout.setTag(ad);
        container.addView(layout);
        return container;
    }
}
