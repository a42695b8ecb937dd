// Stand-in for Amazon APS's preferences under the name the tree gives it: the SDK is not served; nothing
// is stored, a Long reads as 0 and the device is not registered.
package unnamed;

public final class AdsPreferences {
    private static final AdsPreferences INSTANCE = new AdsPreferences();
    public static boolean isRegistered;

    public static AdsPreferences getInstance() {
        return INSTANCE;
    }

    public static Object getPref(Class<?> type, String key) {
        return type == Long.class ? (Object) 0L : null;
    }

    public static long currentState() {
        return 0L;
    }
}
