/*
 * Writes Android log messages, gated by a shared level and by a debug flag that is fixed once when
 * the class loads.
 */
package unnamed;

import android.util.Log;

public abstract class AppLog {
    public static int logLevel = 5;
    public static boolean debugEnabled;

    static {
        try {
            // Any throwable from the loggability check leaves debug output off for the life of the
            // class.
            debugEnabled = Log.isLoggable("test", 7);
        } catch (Throwable th) {
            debugEnabled = false;
        }
    }

    public static void debug(String tag, String message) {
        if (debugEnabled) {
            int current = logLevel;
            // Debug lines need the level's ordinal from BufferMessages to be at most 2, and the
            // raw level must not be 8.
            if (BufferMessages.levelOrdinal(current) <= 2 && current != 8) {
                Log.d(tag, message);
            }
        }
    }

    public static void error(String tag, String message) {
        // Errors are logged unless the level's ordinal is 7.
        if (BufferMessages.levelOrdinal(logLevel) != 7) {
            Log.e(tag, message);
        }
    }
}
