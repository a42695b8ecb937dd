// Stand-in for BidMachine's MRAID display controller under the name the tree gives it: the SDK is not served.
package unnamed;

import io.bidmachine.iab.mraid.MraidView;

public class MraidDisplayController {
    public void onViewLoaded(MraidView view) {
    }
}
