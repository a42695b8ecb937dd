// Stand-in for a BidMachine SDK class (io.bidmachine.iab.view.CloseableLayout): the SDK is not served; only the members the tree calls.
package io.bidmachine.iab.view;

public class CloseableLayout {
    public unnamed.CountdownTimer b;

    public boolean isShown() {
        return false;
    }

    public unnamed.ProgressListener d;

    public void a() {
    }

    public unnamed.CloseListener f;

    public void postDelayed(Object p0, long p1) {
    }
}
