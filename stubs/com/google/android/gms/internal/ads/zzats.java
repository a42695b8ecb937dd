// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzats): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public class zzats {
    public void zzl() {
    }

    public void zzt(zzaub p0) {
    }

    public void zzc(String p0) {
    }

    public void zzd(String p0) {
    }

    public void zzs(Object p0) {
    }
}
