// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfte): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.client.zzv;

public class zzfte {
    public void b(String p0, zzv p1, Object p2, Object p3) {
    }
}
