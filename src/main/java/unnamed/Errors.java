package unnamed;

import java.util.NoSuchElementException;

/**
 * Throws the exception of a failed check.
 */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** The value is of a type no handler here accepts. */
    public static void unexpected(Object value) {
        throw new ClassCastException("Unsupported type: " + value.getClass().getName());
    }
}
