// Stand-in for Amazon APS's endpoints under the name the tree gives it: the SDK is not served; there is no
// SIS host.
package unnamed;

public final class AdsEndpoints {
    public static String sisBaseUrl;
}
