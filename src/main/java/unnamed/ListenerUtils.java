package unnamed;

/**
 * Hash and text joins, and the failure for a registered entry of a type that is not supported.
 */
public final class ListenerUtils {
    private ListenerUtils() {
    }

    /** (hash + the text's hash, 0 for null) times the multiplier. */
    public static int combineHash(int hash, int multiplier, String text) {
        return (hash + (text != null ? text.hashCode() : 0)) * multiplier;
    }

    public static String join(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static void releaseBlocker(Object entry) {
        unsupported(entry);
    }

    public static void verifyListener(Object entry) {
        unsupported(entry);
    }

    public static void fail(Object entry) {
        unsupported(entry);
    }

    public static void castListener(Object entry) {
        unsupported(entry);
    }

    private static void unsupported(Object entry) {
        throw new ClassCastException("Unsupported type: " + entry.getClass().getName());
    }
}
