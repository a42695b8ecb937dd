// Stand-in for Amazon APS's feature log under the name the tree gives it: the SDK is not served; nothing
// is written.
package unnamed;

public final class FeatureLog {
    public static void log(String tag, String message) {
    }
}
