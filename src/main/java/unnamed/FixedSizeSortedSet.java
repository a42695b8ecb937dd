/*
 * Subclass of zzgwz whose four transforming methods each return this unchanged, so any chain of
 * them yields the same object; e() reports the size fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwz;

import java.util.Comparator;

public final class FixedSizeSortedSet extends zzgwz {
    public final int size;

    public FixedSizeSortedSet(int size) {
        this.size = size;
    }

    @Override
    public final zzgwz a(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final zzgwz b(int i, int i2) {
        return this;
    }

    @Override
    public final zzgwz c(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final zzgwz d(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final int e() {
        return this.size;
    }
}
