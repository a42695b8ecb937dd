// TEMPORARY (owned by util): only the members the ironSource AdQuality bridge and the Amazon APS case of
// DispatchRunnable3 call, while util's unnamed.ErrorLogger2 is not in this branch. Delete it once util's
// ErrorLogger2 is in.
package unnamed;

import android.util.Log;

public final class ErrorLogger2 {
    public static void logError(String code, String message) {
        Log.e("ErrorLogger2", code + ": " + message);
    }

    public static void info(String message) {
        Log.i("ErrorLogger2", message);
    }

    public static void error(String message) {
        Log.e("ErrorLogger2", message);
    }

    public static void taggedInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void taggedError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
