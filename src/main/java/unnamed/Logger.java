package unnamed;

import android.util.Log;

/**
 * Log calls, each writing to android.util.Log at its level under the given tag.
 */
public final class Logger {
    private Logger() {
    }

    /** Log tags longer than 23 characters are refused on older Android versions. */
    public static String tag(String tag) {
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static String formatTag(String tag) {
        return tag(tag);
    }

    public static void log(String tag, String message) {
        Log.d(tag(tag), message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag(tag), message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag(tag), message, error);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag(tag), message, error);
    }

    /** Level 1 is an error; the category is not written. */
    public static void log(int level, int category, String message, Throwable error) {
        if (level == 1) Log.e("Logger", message, error);
        else Log.d("Logger", message, error);
    }
}
