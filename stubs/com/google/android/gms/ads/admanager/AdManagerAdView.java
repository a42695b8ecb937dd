// Stand-in for a Google Mobile Ads internal (com.google.android.gms.ads.admanager.AdManagerAdView): the SDK is not served; only the members the tree calls.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.internal.client.zzbu;

public class AdManagerAdView {
    public boolean zza(zzbu p0) {
        return false;
    }
}
