package unnamed;

import android.util.Log;

/**
 * The SDK's log calls, each writing to android.util.Log at its level under the given tag.
 */
public final class Logger3 {
    /** Whether a result of the last check is cached, and when (elapsed realtime) it was taken. */
    public static volatile boolean hasCachedResult;
    public static volatile long lastCheckTime;

    private Logger3() {
    }

    /** Log tags longer than 23 characters are refused on older Android versions. */
    public static String tag(String tag) {
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void v(String tag, String message) {
        Log.v(tag(tag), message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag(tag), message);
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag(tag), message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag(tag), message);
    }

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag(tag), String.format(format, args));
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag(tag), message);
    }

    public static void log(String tag, String message) {
        Log.d(tag(tag), message);
    }

    public static void info(String tag, String message) {
        Log.i(tag(tag), message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag(tag), message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag(tag), message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag(tag), message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag(tag), message, error);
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
