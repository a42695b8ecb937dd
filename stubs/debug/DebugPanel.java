// TEMPORARY (owned by lead): the smallest debug.DebugPanel the ad loader needs (its item list), while the debug
// panel is not in this branch. Delete it once the real one is in.
package debug;

import java.util.ArrayList;

import unnamed.DebugItem;

public final class DebugPanel {
    public static final ArrayList<DebugItem> items = new ArrayList<>();

    public static void addItem(DebugItem item) {
        items.add(item);
    }
}
