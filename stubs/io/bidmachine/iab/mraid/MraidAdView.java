// Stand-in for a BidMachine SDK class (io.bidmachine.iab.mraid.MraidAdView): the SDK is not served; only the members the tree calls.
package io.bidmachine.iab.mraid;

import java.util.concurrent.atomic.AtomicBoolean;

public class MraidAdView {
    public final AtomicBoolean i = new AtomicBoolean();

    public Object getMraidViewState() {
        return null;
    }

    public Object n;

    public void c() {
    }

    public boolean f() {
        return false;
    }

    public static Object a(MraidAdView target) {
        return null;
    }
}
