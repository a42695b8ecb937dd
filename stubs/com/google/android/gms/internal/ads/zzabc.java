// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzabc) of the bundled
// player's track selector: the SDK is not served.
package com.google.android.gms.internal.ads;

public class zzabc {
    public Boolean i;
    public zzacr g;
    public Object h;
}
