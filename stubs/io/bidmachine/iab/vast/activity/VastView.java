// Stand-in for BidMachine's VAST view (io.bidmachine.iab.vast.activity.VastView): the SDK is not
// served; closing reports the error to nobody.
package io.bidmachine.iab.vast.activity;

import unnamed.ErrorInfo;

public class VastView {
    public Object u;
    public Object w;

    public void m(Object w, Object u, ErrorInfo errorInfo) {
    }

    public static int j0;

    public void d(Object vastAd, Object vastEvent, boolean active) {
    }

    public void l(ErrorInfo p0) {
    }

    public Object b;

    public Object r;

    public void F() {
    }

    public void i(boolean p0) {
    }

    public void v() {
    }

    public State v;

    /** The view's state flags the tree reads. */
    public static class State {
        public boolean k;
    }

    public static void s(VastView p0) {
    }

    public static void f(VastView p0, Object p1, String p2) {
    }
}
