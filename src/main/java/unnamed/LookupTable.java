/*
 * Holds a lookup table as parallel key and value arrays, with an order array, a three-level index
 * and a fallback value, all stored as passed in.
 */
package unnamed;

public final class LookupTable {
    public final int size;
    public final int[] keys;
    public final TableValue[] values;
    public final int[][][] nestedIndex;
    public final int[] order;
    public final TableValue fallback;

    public LookupTable(int[] keys, TableValue[] values, int[] order, int[][][] nestedIndex, TableValue fallbackValue) {
        this.keys = keys;
        this.values = values;
        this.nestedIndex = nestedIndex;
        this.order = order;
        this.fallback = fallbackValue;
        // size follows keys alone, so values and order are expected to have at least keys.length
        // entries.
        this.size = keys.length;
    }
}
