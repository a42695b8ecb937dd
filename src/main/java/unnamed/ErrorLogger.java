package unnamed;

import android.util.Log;

/**
 * Logs errors and debug messages of the ad SDK parts.
 */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Log.e(TAG, "Caught exception.", error);
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
