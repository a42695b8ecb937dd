// Stand-in for a BidMachine SDK class (io.bidmachine.AdResponseAdProcessCallback): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class AdResponseAdProcessCallback {
    public static Object i(AdResponseAdProcessCallback p0, AdResponse p1) {
        return null;
    }
}
