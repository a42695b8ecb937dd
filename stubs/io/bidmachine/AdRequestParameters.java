// Stand-in for BidMachine's ad request parameters (io.bidmachine.AdRequestParameters): the SDK is not
// served; only the members the tree calls.
package io.bidmachine;

public class AdRequestParameters {
    public AdsType getAdsType() {
        return null;
    }

    public boolean isParametersMatched(AdRequestParameters other) {
        return false;
    }
}
