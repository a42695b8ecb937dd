// Stand-in for a BidMachine SDK internal the tree names GamShowCallback (hears of an internal GAM ad's show):
// the SDK is not served.
package unnamed;

public interface GamShowCallback {
}
