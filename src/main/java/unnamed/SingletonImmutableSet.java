/*
 * An immutable set of exactly one element; membership, iteration, hashing and printing are all
 * based on that element.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzau;
import com.google.android.gms.internal.fido.zzaz;

import java.util.Iterator;

public final class SingletonImmutableSet extends zzau {
    /**
     * The element must be non-null, because contains, hashCode and toString all call methods on
     * it.
     */
    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        this.element = obj;
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership follows the element's equals, not identity.
        return this.element.equals(obj);
    }

    @Override
    public final zzaz m_3() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int hashCode() {
        // This follows the set rule that a set's hash is the sum of its elements' hashes.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final void a(Object[] objArr) {
        // Writes the element at index 0, so the array needs at least one slot.
        objArr[0] = this.element;
    }

    @Override
    public final String toString() {
        String obj = this.element.toString();
        // The builder is sized for the element text plus two brackets; for example, "a" gives
        // "[a]".
        StringBuilder sb = new StringBuilder(obj.length() + 2);
        sb.append('[');
        sb.append(obj);
        sb.append(']');
        return sb.toString();
    }
}
