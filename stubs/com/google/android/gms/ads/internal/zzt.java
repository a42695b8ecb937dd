// Stand-in for a Google Mobile Ads internal (com.google.android.gms.ads.internal.zzt): the SDK is not served; only the members the tree calls.
package com.google.android.gms.ads.internal;

public class zzt {
    public static long zzk() {
        return 0L;
    }

    public static void zzc() {
    }
}
