package unnamed;

import android.util.Log;

/**
 * Temporary, owned by util: only the members BGNBackupAgent calls.
 */
public final class Logger {
    private Logger() {
    }

    public static String formatTag(String tag) {
        return tag;
    }

    public static void log(String tag, String message) {
        Log.d(formatTag(tag), message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(formatTag(tag), message, error);
    }
}
