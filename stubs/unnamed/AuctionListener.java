// Stand-in for a BidMachine SDK internal the tree names AuctionListener (hears an auction's result): the SDK is not
// served.
package unnamed;

public interface AuctionListener {
}
