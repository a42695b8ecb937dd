// Stand-in for a Google Mobile Ads type (com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener): the SDK is not served; only the members the tree calls.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public interface OnAdManagerAdViewLoadedListener {
    void onAdManagerAdViewLoaded(AdManagerAdView adManagerAdView);
}
