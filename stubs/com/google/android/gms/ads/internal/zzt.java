// Stand-in for a Google Mobile Ads internal (com.google.android.gms.ads.internal.zzt), its service
// registry: zzk gives the clock, zzc the web-view startup helper (the stand-in is its own helper and
// starts nothing, as the SDK is not served).
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class zzt {
    private static final zzt INSTANCE = new zzt();

    public static Clock zzk() {
        return DefaultClock.getInstance();
    }

    public static zzt zzc() {
        return INSTANCE;
    }

    public void zze(Context context, String afmaVersion) {
    }
}
