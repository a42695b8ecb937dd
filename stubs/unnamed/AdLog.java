// Stand-in for a BidMachine SDK internal under the name the tree gives it: the SDK is not served. Its ad log;
// it logs nothing here.
package unnamed;

public final class AdLog {
    public static void log(Object tag, String message, boolean error, Object... args) {
    }
}
