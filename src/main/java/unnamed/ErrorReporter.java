package unnamed;

import android.util.Log;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Throws the exception of a failed check (null value, exhausted iterator, bad state), or logs a
 * reported error.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noElement() {
        throw new NoSuchElementException();
    }

    public static void report() {
        throw new NoSuchElementException();
    }

    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwTooLong(long value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwWriteFailure(char ch, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ch + " at index " + index);
    }

    /** Logs a caught exception. */
    public static void report(Throwable error) {
        Log.e(TAG, "Reported error.", error);
    }

    /** Logs a message of the given level and category with its exception. */
    public static void report(int level, int category, String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /**
     * Removal from a list that refuses set: items after removePos are removed where the
     * predicate accepts them, then those in [keptCount, removePos) are removed.
     */
    public static <T> void clearFallback(List<T> list, Predicate predicate, int keptCount, int removePos) {
        for (int n = list.size() - 1; n > removePos; n--) {
            if (predicate.apply(list.get(n))) {
                list.remove(n);
            }
        }
        for (int n = removePos - 1; n >= keptCount; n--) {
            list.remove(n);
        }
    }
}
