// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzeai): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzeai {
    public void b(String p0, String p1) {
    }

    public void c() {
    }
}
