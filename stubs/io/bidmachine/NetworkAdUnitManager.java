// Stand-in for a BidMachine SDK class (io.bidmachine.NetworkAdUnitManager): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class NetworkAdUnitManager {
    public void notifyNetworkAuctionResult(Object p0) {
    }

    public void notifyNetworkClearAuction() {
    }
}
