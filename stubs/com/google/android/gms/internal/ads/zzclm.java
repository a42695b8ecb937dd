// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzclm), the ad web view;
// the stand-in is its own client (zzP) and does nothing, as no ad is ever filled.
package com.google.android.gms.internal.ads;

public class zzclm {
    public void zzJ() {
    }

    public zzclm zzP() {
        return this;
    }

    public void q0() {
    }
}
