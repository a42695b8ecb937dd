// Stand-in for BidMachine's ad type (io.bidmachine.AdsType): the SDK is not served; only the members the
// tree calls.
package io.bidmachine;

public class AdsType {
    public String getName() {
        return null;
    }
}
