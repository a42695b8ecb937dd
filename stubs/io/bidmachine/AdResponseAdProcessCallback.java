// Stand-in for a BidMachine SDK class (io.bidmachine.AdResponseAdProcessCallback): the SDK is not served; only the members the tree calls.
package io.bidmachine;

public class AdResponseAdProcessCallback {
    public static Object i(AdResponseAdProcessCallback p0, AdResponse p1) {
        return null;
    }

    public static Object g(Object p0, Object p1) {
        return null;
    }

    public static Object l(Object p0, AdResponse p1) {
        return null;
    }
}
