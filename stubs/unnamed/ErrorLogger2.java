// Stand-in for the ad SDKs' logging helper under the name the tree gives it (the ironSource AdQuality bridge and the
// Amazon APS cases log through it; the SDKs are not served): it writes to the Android log.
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
