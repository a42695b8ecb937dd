// Stand-in for Amazon APS's utilities under the name the tree gives it: the SDK is not served; it never
// sees a network.
package unnamed;

public final class AdsUtils {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNetworkAvailable() {
        return false;
    }
}
