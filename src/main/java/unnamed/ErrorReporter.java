package unnamed;

import android.util.Log;

/**
 * Temporary, owned by util: only the members the analytics files call.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Reports a non-fatal error to the log. */
    public static void report(Throwable error) {
        Log.e("ErrorReporter", String.valueOf(error.getMessage()), error);
    }

    /** Reports a null that was not allowed. */
    public static void reportNull(String message) {
        report(new NullPointerException(message));
    }
}
