// Stand-in for a BidMachine SDK internal the tree names UserActionReceiver (a VAST activity's click tracker and
// process-callback holder): the SDK is not served; only the fields the tree reads.
package unnamed;

public class UserActionReceiver {
    public ClickTracker tracker;
    public Object holder;
}
