// TEMPORARY (owned by util): only the member the ironSource AdQuality bridge calls, while util's
// unnamed.ErrorLogger2 is not in this branch. Delete it once util's ErrorLogger2 is in.
package unnamed;

import android.util.Log;

public final class ErrorLogger2 {
    public static void logError(String code, String message) {
        Log.e("ErrorLogger2", code + ": " + message);
    }
}
