// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzgul), a predicate the
// bundled player's track selector filters formats with: the SDK is not served; only the member the tree calls.
package com.google.android.gms.internal.ads;

public interface zzgul {
    boolean zza(Object value);
}
