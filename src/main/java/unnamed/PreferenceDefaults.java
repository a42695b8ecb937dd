/*
 * Sets DEFAULT_FLAG to 0 and, during class initialization, reads two static values and builds a
 * RouteDiscoveryPreference whose result is discarded.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import com.google.android.gms.internal.ads.zzgxm;

public abstract class PreferenceDefaults {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        AdsValue sharedValue = zzgxm.c;
        com.google.android.gms.internal.ads.s preferredFeatures = com.google.android.gms.internal.ads.s.f;
        new RouteDiscoveryPreference.Builder(preferredFeatures, false).build();
    }
}
