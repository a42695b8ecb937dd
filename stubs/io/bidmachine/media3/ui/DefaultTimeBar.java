// Stand-in for a BidMachine SDK class (io.bidmachine.media3.ui.DefaultTimeBar): the SDK is not served; only the members the tree calls.
package io.bidmachine.media3.ui;

public class DefaultTimeBar {
    public static int Q;

    public void d(boolean p0) {
    }
}
