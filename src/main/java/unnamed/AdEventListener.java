/*
 * Combines the BidMachine ad, full-screen and rewarded listener callbacks into one interface.
 */
package unnamed;

import io.bidmachine.AdFullScreenListener;
import io.bidmachine.AdListener;
import io.bidmachine.AdRewardedListener;

public interface AdEventListener extends AdListener, AdFullScreenListener, AdRewardedListener {
}
