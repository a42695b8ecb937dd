// TEMPORARY (owned by util): only the members the ironSource AdQuality bridge and PerformanceTimer call, while util's unnamed.Logger3
// is not in this branch. Delete it once util's Logger3 is in.
package unnamed;

import android.util.Log;

public final class Logger3 {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(int level, int category, String message, Throwable error) {
        Log.println(level <= 1 ? Log.ERROR : Log.INFO, "Logger3", message + "\n" + Log.getStackTraceString(error));
    }
}
