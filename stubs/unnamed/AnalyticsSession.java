// Stand-in for an analytics SDK's session, which the tree stops when third-party analytics are turned
// off: the SDK is not served; no session is ever active.
package unnamed;

public final class AnalyticsSession {
    public static boolean active;

    public static void stop() {
        active = false;
    }
}
