// Stand-in for a BidMachine SDK class (io.bidmachine.AdRequestParameters): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class AdRequestParameters {
    public String getAdsType() {
        return null;
    }
}
