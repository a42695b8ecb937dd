// Stand-in for a BidMachine SDK class (io.bidmachine.nativead.view.NativeAdOverlayContainer): the SDK is not served; only the members the tree calls.
package io.bidmachine.nativead.view;

public class NativeAdOverlayContainer {
    public static int b;
}
