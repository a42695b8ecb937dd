// TEMPORARY (owned by util): only the member the ironSource AdQuality bridge calls, while util's unnamed.Logger3
// is not in this branch. Delete it once util's Logger3 is in.
package unnamed;

import android.util.Log;

public final class Logger3 {
    public static void log(int level, int category, String message, Throwable error) {
        Log.println(level <= 1 ? Log.ERROR : Log.INFO, "Logger3", message + "\n" + Log.getStackTraceString(error));
    }
}
