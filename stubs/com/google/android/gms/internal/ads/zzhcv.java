// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzhcv): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public interface zzhcv {
    void zza(Throwable th);

    void zzb(Object obj);
}
