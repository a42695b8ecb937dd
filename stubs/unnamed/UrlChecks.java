// Stand-in for BidMachine's click URL checks, under the name the tree gives it; no URL needs background resolving.
package unnamed;

public final class UrlChecks {
    public static boolean requiresBackgroundResolve(String url) {
        return false;
    }
}
