// Stand-in for a BidMachine SDK class (io.bidmachine.NetworkAdapter): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class NetworkAdapter {
    public Object isInitialized;

    public Object isInitializing;

    public Object initializeCallbackSet;
}
