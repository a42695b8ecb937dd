// Stand-in for a BidMachine SDK class (io.bidmachine.rendering.ad.view.AdView): the SDK is not served; only the members the tree calls.
package io.bidmachine.rendering.ad.view;

public class AdView {
    /** The view's load state: c(loaded) says whether listeners are told; no ad loads here, so never. */
    public final State f = new State();

    public Object b;

    public void b(boolean shown) {
    }

    public Object k;

    public static int o;

    public static class State {
        public boolean c(boolean loaded) {
            return false;
        }
    }
}
