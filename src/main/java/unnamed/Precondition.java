/*
 * Both methods always throw, failing an argument check or a state check, and never return.
 */
package unnamed;

/** Failed argument and state checks. */
public final class Precondition {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failCheck(String message) {
        throw new IllegalStateException(message);
    }
}
