// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzhb): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public interface zzhb {
    void l(long time, zzeu buffer);
}
