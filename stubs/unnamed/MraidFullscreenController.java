// Stand-in for a BidMachine SDK internal (the MRAID fullscreen controller): the SDK is not served; only the members the tree uses.
package unnamed;

import io.bidmachine.iab.mraid.MraidView;

public class MraidFullscreenController {
    public SharedHolder callbacks;
    public Object listener;
    public MraidView mraidView;
}
