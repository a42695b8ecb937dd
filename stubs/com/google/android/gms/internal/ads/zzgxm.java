// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzgxm), its immutable
// list; c is the empty one.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public class zzgxm extends s {
    public static final zzgxm c = new zzgxm(Collections.emptyList());

    public final List<Object> items;

    zzgxm(List<Object> items) {
        this.items = items;
    }
}
