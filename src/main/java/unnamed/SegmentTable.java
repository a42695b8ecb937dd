/*
 * Builds a static table at class load: three AdLoaderParams entries are sorted with
 * PriorityComparator(22), then each becomes a Pair of a VersionRange and the entry itself. The
 * last range gets a null upper bound.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;

public abstract class SegmentTable {
    public static final ArrayList entries = new ArrayList();

    static {
        ArrayList list = new ArrayList();
        list.add(new AdLoaderParams(19, new VersionCode(21, 0, 0), 2));
        list.add(new AdLoaderParams(19, new VersionCode(22, 0, 0), 0));
        list.add(new AdLoaderParams(21, new VersionCode(23, 0, 0), 1));
        // Ranges are built from neighbours, so the sort must come first.
        Collections.sort(list, new PriorityComparator(22));
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AdLoaderParams current = (AdLoaderParams) list.get(i);
            AdLoaderParams next = null;
            // The last entry has no successor, so next stays null.
            if (i < size + -1) {
                next = (AdLoaderParams) list.get(i + 1);
            }
            // Each entry spans from its own version up to the next entry's version
            SegmentTable.entries.add(new Pair(new VersionRange(current.version, next != null ? next.version : null, true, false), current));
        }
    }
}
