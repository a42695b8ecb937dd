// Stand-in for a BidMachine SDK class (io.bidmachine.rendering.ad.view.AdView): the SDK is not served; only the members the tree calls.
package io.bidmachine.rendering.ad.view;

public class AdView {
    public Object b;

    public void b(boolean shown) {
    }

    public Object k;

    public static int o;
}
