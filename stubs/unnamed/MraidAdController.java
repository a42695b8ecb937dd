// Stand-in for BidMachine's MRAID ad controller under the name the tree gives it: the SDK is not served;
// no ad is ever shown, so the reports go nowhere.
package unnamed;

public class MraidAdController implements MraidEventSink {
    public Object callback;

    public void handleExpired() {
    }

    public void handleClicked(Object params) {
    }
}
