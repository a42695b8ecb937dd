// Stand-in for a Google Mobile Ads internal (com.google.android.gms.ads.internal.client.zzba), its flag
// registry: zzc gives the reader (the stand-in itself), and every flag reads as off.
package com.google.android.gms.ads.internal.client;

public class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
