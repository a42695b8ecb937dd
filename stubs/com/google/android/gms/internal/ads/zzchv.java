// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzchv): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzchv {
    public void a(long p0, boolean p1) {
    }
}
