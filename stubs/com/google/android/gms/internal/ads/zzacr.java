// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzacr), the bundled player's
// spatializer check: the SDK is not served; only the members the tree calls. It reports no spatializer.
package com.google.android.gms.internal.ads;

public class zzacr {
    public boolean b;

    public boolean a() {
        return false;
    }

    public boolean b() {
        return false;
    }

    public boolean c(Object audioAttributes, zzv format) {
        return false;
    }
}
