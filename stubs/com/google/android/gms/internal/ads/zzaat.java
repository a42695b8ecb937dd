// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzaat), the bundled
// player's track-selection callback the tree implements: for one track group it lists the candidates.
package com.google.android.gms.internal.ads;

public interface zzaat {
    s p(int index, zzbg group, int[] supportFlags);
}
