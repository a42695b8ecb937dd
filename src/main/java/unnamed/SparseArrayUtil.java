/*
 * Static helper that empties a LongSparseArray in place.
 */
package unnamed;

import android.util.LongSparseArray;

public abstract class SparseArrayUtil {
    public static void clear(LongSparseArray longSparseArray) {
        longSparseArray.clear();
    }
}
