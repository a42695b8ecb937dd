/*
 * Marker interface adding no members to the bidmachine AdListener.
 */
package unnamed;

import io.bidmachine.AdListener;

public interface BidAdListener extends AdListener {
}
