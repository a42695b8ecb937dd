// Stand-in for BidMachine's holder of an MRAID view, under the name the tree gives it.
package unnamed;

import io.bidmachine.iab.mraid.MraidView;

public class MraidHolder {
    public MraidView mraidView;
}
