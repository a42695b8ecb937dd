// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzeai), a reported event:
// a starts a new one (the stand-in is its own reporter), b adds a field, c sends (nowhere here).
package com.google.android.gms.internal.ads;

public class zzeai {
    public zzeai a() {
        return new zzeai();
    }

    public void b(String p0, String p1) {
    }

    public void c() {
    }
}
