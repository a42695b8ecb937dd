// Stand-in for a Google Mobile Ads internal (com.google.android.gms.ads.internal.util.client.zzo): the SDK is not served; only the members the tree calls.
package com.google.android.gms.ads.internal.util.client;

public class zzo {
    public static void zzi(String p0) {
    }

    public static void zzg(String p0, Throwable p1) {
    }
}
