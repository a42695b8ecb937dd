// Stand-in for BidMachine's MRAID view (io.bidmachine.iab.mraid.MraidView): the SDK is not served; the
// tree reads its error handler (p) and close listener (o).
package io.bidmachine.iab.mraid;

import unnamed.CloseListener2;
import unnamed.ErrorHandler;

public class MraidView {
    public CloseListener2 o;
    public ErrorHandler p;
}
