// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzerj): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzerj {
    public static void c(zzflo p0, zzfld p1, zzemt p2) {
    }
}
