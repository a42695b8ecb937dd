package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * Log calls; an instance logs under the "PlayCore" tag with its own tag in front of the text.
 */
public final class Logger4 {
    public final String tag;

    public Logger4(String tag) {
        this.tag = tag;
    }

    /** The text formatted with args (when any), after "tag : " when the tag is not empty. */
    public static String format(String tag, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag == null || tag.isEmpty() ? message : tag + " : " + message;
    }

    public final void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args));
        }
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logValue(String tag, String value) {
        Log.d(tag, String.valueOf(value));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logFailure(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
