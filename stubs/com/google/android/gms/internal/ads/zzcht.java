// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcht): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzcht {
    public void j(String p0, String p1) {
    }
}
