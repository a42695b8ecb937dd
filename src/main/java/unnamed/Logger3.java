package unnamed;

import android.util.Log;

/**
 * Temporary, owned by util: only the members the analytics files call.
 */
public final class Logger3 {
    private Logger3() {
    }

    public static String tag(String tag) {
        return tag;
    }

    public static void info(String tag, String message) {
        Log.i(tag(tag), message);
    }

    public static void v(String tag, String message) {
        Log.v(tag(tag), message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag(tag), message);
    }

    public static void logVerbose(String tag, String message) {
        v(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag(tag), message);
    }

    public static void logInfo(String tag, String message) {
        info(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(int level, int category, String message, Throwable error) {
        Log.println(level <= 1 ? Log.ERROR : Log.INFO, "Logger3", message + "\n" + Log.getStackTraceString(error));
    }
}
