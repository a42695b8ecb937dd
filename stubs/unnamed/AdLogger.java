// Stand-in for an OMID/VAST tracking internal of an ad SDK (its error log): the SDK is not served; only the members the tree uses.
package unnamed;

public final class AdLogger {
    public static void log(Throwable error) {
    }
}
