// Stand-in for a BidMachine SDK internal the tree names the ad-response manager's logger (log with a message
// supplier): the SDK is not served; it logs nothing.
package unnamed;

public class AdResponseLogger {
    public static void log(String tag, Object messageSupplier) {
    }
}
