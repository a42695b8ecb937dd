// Stand-in for a BidMachine SDK class (io.bidmachine.AdResponse): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class AdResponse {
    public void setStatus(Object p0) {
    }

    public boolean canCache() {
        return false;
    }

    public AdRequestParameters getAdRequestParameters() {
        return null;
    }

    public Object getStatus() {
        return null;
    }

    public double getPrice() {
        return 0d;
    }

    public void notifyExpired(boolean p0) {
    }

    public void release() {
    }

    public Object getWinnerNetworkAdUnit() {
        return null;
    }
}
