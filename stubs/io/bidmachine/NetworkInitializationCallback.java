// Stand-in for a BidMachine SDK class (io.bidmachine.NetworkInitializationCallback): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public interface NetworkInitializationCallback {
    void onFail(String message);

    void onSuccess();
}
