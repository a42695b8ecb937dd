// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzdef): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzdef {
    public void l(Object p0) {
    }
}
