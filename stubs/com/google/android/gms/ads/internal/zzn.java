// Stand-in for a Google Mobile Ads internal (com.google.android.gms.ads.internal.zzn), the pause/resume
// callback the tree implements; the SDK goes wholly to stand-ins.
package com.google.android.gms.ads.internal;

public interface zzn {
    void zzdk();

    void zzdl();
}
