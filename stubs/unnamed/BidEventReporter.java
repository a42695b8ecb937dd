// Stand-in for an Amazon APS SDK internal the tree names BidEventReporter: the SDK is not served; only the member the
// tree calls. It sends nothing.
package unnamed;

public class BidEventReporter {
    public static void send(String bidId, EventBuilder event) {
    }
}
