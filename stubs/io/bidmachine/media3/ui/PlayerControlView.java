// Stand-in for a BidMachine SDK class (io.bidmachine.media3.ui.PlayerControlView): the SDK is not served; only the members the tree calls.
package io.bidmachine.media3.ui;

import android.view.View;

public class PlayerControlView {
    public static void a(PlayerControlView p0) {
    }

    public Object k0;

    public Object g;

    public Object l;

    public View A;

    public Object h;

    public Object j;

    public boolean l0;

    public Object getResources() {
        return null;
    }

    public void d(Object p0, View p1) {
    }
}
