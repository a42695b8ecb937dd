// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzdjm): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public interface zzdjm {
    void zza_7(Object obj);
}
