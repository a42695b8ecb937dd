// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzftp): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzftp {
    public void b(zzfvd p0, boolean p1) {
    }
}
