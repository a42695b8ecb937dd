// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzdgq), the ad's two
// scheduled refresh futures with their deadlines (f, g), saved remaining times (h, i) and paused flag (j).
package com.google.android.gms.internal.ads;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.Future;

public class zzdgq {
    public Clock d;
    public long f;
    public long g;
    public long h;
    public long i;
    public boolean j;
    public Future k;
    public Future l;

    public void o0(long delay) {
    }

    public void p0(long delay) {
    }
}
