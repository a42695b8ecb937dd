// Stand-in for a BidMachine SDK internal the tree names CompanionView (a VAST companion ad view): the SDK is not
// served; only the member the tree calls. It displays nothing.
package unnamed;

import io.bidmachine.iab.vast.activity.VastView;

public class CompanionView {
    public void display(VastView vastView) {
    }
}
