/*
 * Immutable value that pairs an int index with a boolean and compares by both fields; DEFAULT
 * holds index 0 and false.
 */
package unnamed;

public final class IndexedFlag {
    public final int index;
    public static final IndexedFlag DEFAULT;
    public final boolean enabled;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        if (this.getClass() != object.getClass()) return false;
        object = (IndexedFlag)object;
        int n = this.index;
        int n2 = ((IndexedFlag)object).index;
        if (n != n2) return false;
        boolean bl = this.enabled;
        boolean bl2 = ((IndexedFlag)object).enabled;
        if (bl != bl2) return false;
        return true;
    }

    static {
        IndexedFlag indexedFlag;
        DEFAULT = indexedFlag = new IndexedFlag(0, false);
    }

    @Override
    public int hashCode() {
        // Shifts the index left one bit and puts the flag in bit 0, so index 3 with true gives 7.
        // The index's top bit is lost in the shift.
        return (this.index << 1) + (this.enabled ? 1 : 0);
    }

    public IndexedFlag(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}
