// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfmo) that a shared
// helper object holds: the SDK is not served.
package com.google.android.gms.internal.ads;

public class zzfmo {
    public zzfmo() {
    }
}
