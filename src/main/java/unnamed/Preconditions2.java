/*
 * Five methods throw with the given message, and four log it under the Preconditions tag and
 * return.
 */
package unnamed;

import android.util.Log;

/**
 * Failed checks: the throwing ones throw the exception their name says; logError, reportError,
 * reportMissing and j only log the message and return.
 */
public final class Preconditions2 {
    private static final String TAG = "Preconditions";

    /**
     * There are no instances, and every member is static.
     */
    private Preconditions2() {
    }

    /**
     * fail and illegalState both throw IllegalStateException.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * report throws IllegalArgumentException, the same as the two methods above it, and does not
     * log.
     */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    public static void reportMissing(String message) {
        Log.e(TAG, message);
    }

    /**
     * Logs at warning level, while logError, reportError and reportMissing log at error level.
     */
    public static void j(String message) {
        Log.w(TAG, message);
    }
}
