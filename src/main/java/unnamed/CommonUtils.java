package unnamed;

import android.util.Log;

/**
 * Message building and log calls.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** A builder holding prefix, name and middle, then the value, e.g. "... pref with 12000". */
    public static StringBuilder startMessage(Object value, String prefix, String name, String middle) {
        return new StringBuilder(prefix).append(name).append(middle).append(value);
    }

    /** Logs under the simple class name of the caller. */
    public static void logDebug(Object caller, String message) {
        Log.d(caller.getClass().getSimpleName(), message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
