// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbg), the bundled
// player's track group; a is its track count.
package com.google.android.gms.internal.ads;

public class zzbg {
    public int a;
}
