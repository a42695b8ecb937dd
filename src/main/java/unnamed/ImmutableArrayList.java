/*
 * Array-backed list with insert, remove and replace by index, each guarded by the inherited
 * mutability check. EMPTY is a shared list that is frozen when the class loads. elements may be
 * longer than size; the slots past size are spare room. Every add, remove and set increases
 * modCount.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkl;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ImmutableArrayList extends MutableCollection implements RandomAccess {

    /**
     * Frozen in the static block, so any add, remove or set on it fails the mutability check.
     */
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new Object[0], 0);
    public Object[] elements;
    /**
     * The number of used slots, never more than elements.length.
     */
    public int size;

    static {
        EMPTY.isMutable = false;
    }

    public ImmutableArrayList(Object[] objArr, int i) {
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureIsMutable();
        if (i >= 0) {
            int itemCount = this.size;
            // An index equal to size appends at the end; an index past size falls through to the
            // error.
            if (i <= itemCount) {
                Object[] objArr = this.elements;
                if (itemCount < objArr.length) {
                    System.arraycopy(objArr, i, objArr, i + 1, itemCount - i);
                } else {
                    // A full array is replaced by a larger one, leaving a gap at i while both
                    // halves are copied.
                    Object[] objArr2 = new Object[ArrayGrowth.grow(itemCount, 3, 2, 1)];
                    System.arraycopy(objArr, 0, objArr2, 0, i);
                    System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
                    this.elements = objArr2;
                }
                this.elements[i] = obj;
                this.size++;
                this.modCount++;
                return;
            }
        }
        // Reached only when the index is negative or greater than size.
        CrashReporter.throwError(MiscUtils.format(i, this.size, "Index:", ", Size:"));
    }

    public final void checkIndex(int position) {
        if (position < 0 || position >= this.size) {
            CrashReporter.throwError(MiscUtils.format(position, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int itemCount = this.size;
        // Removing the last element needs no shift.
        if (i < itemCount - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (itemCount - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    // Copies the list into a new one with the given capacity, which may not be below the size.
    @Override
    public final zzkl zzd(int i) {
        // The copy keeps size; the extra slots past size stay null.
        if (i < this.size) {
            Assertions.fail();
            return null;
        }
        return new ImmutableArrayList(Arrays.copyOf(this.elements, i), this.size);
    }

    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        int itemCount = this.size;
        Object[] objArr = this.elements;
        if (itemCount == objArr.length) {
            // The array grows to one and a half times the size plus one: 4 becomes 7, and 0
            // becomes 1.
            this.elements = Arrays.copyOf(objArr, ((itemCount * 3) / 2) + 1);
        }
        Object[] objArr2 = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr2[i] = obj;
        this.modCount++;
        return true;
    }
}
