package unnamed;

/**
 * Temporary (owned by util): only the member the data-binding mapper calls.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
