// Stand-in for a BidMachine SDK class (io.bidmachine.AdCridThreadHandler): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class AdCridThreadHandler {
    public static void a(AdCridThreadHandler p0) {
    }
}
