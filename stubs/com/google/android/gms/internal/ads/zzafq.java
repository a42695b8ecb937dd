// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzafq): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

public interface zzafq {
    long a(long j);
}
