// Stand-in for a Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zzba): the SDK is not served; only the members the tree calls.
package com.google.android.gms.ads.internal.client;

public class zzba {
    public static boolean zzc() {
        return false;
    }
}
