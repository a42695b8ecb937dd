package unnamed;

import com.syvano.core.debugpanel.DebugSettings;

import java.util.ArrayList;

/**
 * The items the app adds to the debug panel, and the logo click count that opens it.
 */
public final class DebugRegistry {
    public static int clickCount = 0;

    public static final ArrayList<DebugItem> items = new ArrayList<>();

    private DebugRegistry() {
    }

    /** An item key is enabled unless it names a locked panel flag. */
    public static boolean isEnabled(String key) {
        return !DebugSettings.isLocked(key);
    }
}
