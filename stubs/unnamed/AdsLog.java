// Stand-in for Amazon APS's log under the name the tree gives it: the SDK is not served; nothing is written.
package unnamed;

public final class AdsLog {
    public static void logError(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void debug(String message) {
    }

    public static void error(String message) {
    }
}
