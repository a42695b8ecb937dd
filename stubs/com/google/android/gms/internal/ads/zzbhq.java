// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbhq, the cache service client): the SDK is not served; only the members the
// tree calls.
package com.google.android.gms.internal.ads;

public class zzbhq {
    public Object getService() {
        return new zzbht();
    }

    public boolean d() {
        return false;
    }
}
