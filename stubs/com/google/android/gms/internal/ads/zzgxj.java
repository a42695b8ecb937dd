// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzgxj), the builder of
// its immutable list: c adds an item, f builds.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class zzgxj {
    private final List<Object> items;

    public zzgxj(int expectedSize) {
        this.items = new ArrayList<>(expectedSize);
    }

    public zzgxj c(Object item) {
        items.add(item);
        return this;
    }

    public zzgxm f() {
        return new zzgxm(Collections.unmodifiableList(new ArrayList<>(items)));
    }
}
