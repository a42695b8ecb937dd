// Stand-in for a BidMachine SDK internal the tree names MetadataVisitor (hears how an auction ended): the SDK is not
// served; the methods MultiCallbackAdapter2 implements.
package unnamed;

import io.bidmachine.AdResponse;

public interface MetadataVisitor {
    void finishAuction(AdErrorCode adErrorCode);

    void finishSuccess(AdResponse adResponse);
}
