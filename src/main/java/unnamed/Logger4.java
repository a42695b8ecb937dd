package unnamed;

import android.util.Log;

/**
 * Temporary, owned by util: only the members EventTracker calls.
 */
public final class Logger4 {
    private Logger4() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
