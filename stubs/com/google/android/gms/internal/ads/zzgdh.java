// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzgdh): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzgdh {
    // The SDK's call handing a string to the instance; the stand-in has nothing to hand it to.
    public static void e(zzgdh target, String value) {
    }
}
