// Stand-in for a BidMachine SDK class (io.bidmachine.protobuf.AdCachePlacementControl): the SDK is not served; only the members the tree calls.
package io.bidmachine.protobuf;

public class AdCachePlacementControl {
    public int getMaxRetainCount() {
        return 0;
    }

    public int getMaxCacheSize() {
        return 0;
    }
}
