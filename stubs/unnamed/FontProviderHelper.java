// Stand-in for an internal of the SDK whose deferred player actions unnamed/TaskRunnable3 runs (its error hook; not
// identified, not served; nothing in the program reaches TaskRunnable3): only the member it calls.
package unnamed;

public final class FontProviderHelper {
    public static void handleError(Throwable error) {
    }
}
