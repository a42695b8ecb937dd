// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzdcw), the ad loader
// component's builder: setters return the builder, zzh builds.
package com.google.android.gms.internal.ads;

public interface zzdcw {
    zzdcw a(zzfiy dependency);

    zzdcw b(zzfic dependency);

    Object zzh();
}
