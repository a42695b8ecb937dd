// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzafu): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzafu {
    public static void a(long p0, zzeu p1, Object p2) {
    }
}
