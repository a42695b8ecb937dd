// Stand-in for Amazon APS's config host lookup under the name the tree gives it: the SDK is not served; no host is
// known, so the base is empty.
package unnamed;

public final class ConfigUrls {
    public static String baseUrlFor(String resource) {
        return "";
    }
}
