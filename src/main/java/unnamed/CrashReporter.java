package unnamed;

/**
 * Temporary (owned by util): only the member the data-binding mapper calls.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void report(String message) {
        throw new RuntimeException(message);
    }
}
