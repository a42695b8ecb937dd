package unnamed;

/**
 * Temporary, owned by util: only the member the Atom config builders call.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** Fails a precondition: throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
