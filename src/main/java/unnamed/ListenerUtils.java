package unnamed;

/**
 * Temporary, owned by util: only the member AnalyticsManager calls.
 */
public final class ListenerUtils {
    private ListenerUtils() {
    }

    /** Throws when listener is null. */
    public static void verifyListener(Object listener) {
        if (listener == null) throw new NullPointerException("listener");
    }

    /** A registered activity blocker is of no supported type: fails with ClassCastException. */
    public static void releaseBlocker(Object entry) {
        throw new ClassCastException("Unsupported type: " + entry.getClass().getName());
    }
}
