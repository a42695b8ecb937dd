// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzaaq) of the bundled
// player's track selector: the SDK is not served.
package com.google.android.gms.internal.ads;

public class zzaaq {
    public boolean A;
}
