// Stand-in for a BidMachine SDK internal (the MRAID banner ad): the SDK is not served; only the members the tree uses.
package unnamed;

import io.bidmachine.iab.mraid.MraidView;

public class MraidBannerHolder {
    public MraidResourceHandler resourceHandler;
    public MraidView mraidView;
}
