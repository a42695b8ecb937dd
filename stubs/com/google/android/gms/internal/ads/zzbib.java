// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbib, the cache connection): the SDK is not served; only the member the tree
// calls.
package com.google.android.gms.internal.ads;

public class zzbib {
    public void a() {
    }
}
