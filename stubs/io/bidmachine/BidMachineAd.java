// Stand-in for a BidMachine SDK class (io.bidmachine.BidMachineAd): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class BidMachineAd {
    public static Object a(BidMachineAd p0, String p1) {
        return null;
    }
}
