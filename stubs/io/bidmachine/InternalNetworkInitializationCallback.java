// Stand-in for a BidMachine SDK class (io.bidmachine.InternalNetworkInitializationCallback): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class InternalNetworkInitializationCallback {
    public void onFail(NetworkAdapter p0, String p1) {
    }

    public void onSuccess(NetworkAdapter p0) {
    }
}
