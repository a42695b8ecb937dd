// Stand-in for a Google Mobile Ads internal (com.google.android.gms.ads.internal.util.zze): the SDK is not served; only the field
// the tree reads.
package com.google.android.gms.ads.internal.util;

public class zze {
    public static int zza;
}
