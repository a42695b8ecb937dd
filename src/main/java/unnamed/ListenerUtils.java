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
}
