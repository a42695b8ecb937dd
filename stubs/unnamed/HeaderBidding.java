// Stand-in for BidMachine's header-bidding unit under the name the tree gives it: the SDK is not served. Only the
// members MultiCallbackAdapter's log message reads.
package unnamed;

import io.bidmachine.AdContentType;
import io.bidmachine.AdsType;

public class HeaderBidding {
    public AdsType adsType;
    public AdContentType adContentType;
}
