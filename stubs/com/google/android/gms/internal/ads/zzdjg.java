// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzdjg): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzdjg {
    public void s(zzbil.zzb p0) {
    }
}
