// Stand-in for a BidMachine SDK class (io.bidmachine.iab.view.CloseableLayout): the SDK is not served; only the members the tree calls.
package io.bidmachine.iab.view;

public class CloseableLayout {
    public Object b;

    public boolean isShown() {
        return false;
    }

    public Object d;

    public void a() {
    }

    public Object f;

    public void postDelayed(Object p0, long p1) {
    }
}
