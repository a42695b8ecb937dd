// Stand-in for a BidMachine SDK internal the tree names AdShowCallback (hears of an internal ad's show):
// the SDK is not served.
package unnamed;

public interface AdShowCallback {
}
