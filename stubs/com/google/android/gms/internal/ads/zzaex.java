// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzaex), the bundled
// player's audio event dispatcher: b is the listener it forwards to (the stand-in is its own listener,
// and nothing listens, as the SDK is not served).
package com.google.android.gms.internal.ads;

public class zzaex {
    public zzaex b = this;

    public void a(zzv format, zzjf evaluation) {
    }

    public void c(zzjc counters) {
    }

    public void f(zzbv event) {
    }
}
