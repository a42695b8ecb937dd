// Stand-in for Amazon APS's default request settings under the name the tree gives it: the SDK is not served; there
// are none.
package unnamed;

public final class RequestDefaults {
    public static Object create() {
        return null;
    }
}
