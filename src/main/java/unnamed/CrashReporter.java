/*
 * Static helpers that throw a fixed exception type each; every method throws on each call and none
 * returns normally, yet each is declared void, so the compiler does not treat code after a call as
 * unreachable.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throws the exception of a failed check.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void report(String message) {
        throw new RuntimeException(message);
    }

    public static void report() {
        throw new IllegalStateException();
    }

    public static void reportUnexpected() {
        throw new IllegalStateException();
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The only helper here for index-range failures: callers get IndexOutOfBoundsException, not
     * IllegalStateException.
     */
    public static void throwError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * AssertionError is an Error, so catch blocks for Exception do not stop it.
     */
    public static void throwAssertion() {
        throw new AssertionError();
    }

    /**
     * Kotlin's exception for a when expression that matched no branch.
     */
    public static void unexpectedValue() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Keeps the cause attached, so its stack trace appears under the new message.
     */
    public static void runtimeError(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
