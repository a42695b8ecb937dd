// Stand-in for a Flurry SDK internal (its preference store, read by MediaUtil.recordFailureReport): the SDK is not served; nothing is stored.
package unnamed;

public final class PrefsStore {
    private PrefsStore() {
    }

    public static long getLong(String key, long defaultValue) {
        return defaultValue;
    }
}
