// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfmy): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzfmy {
    public static Object d(int p0, String p1, Object p2) {
        return null;
    }
}
