// Stand-in for a BidMachine SDK class (io.bidmachine.media3.ui.PlayerControlView): the SDK is not served; only the members the tree calls.
package io.bidmachine.media3.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;

import unnamed.BidMachinePlayer;

public class PlayerControlView {
    public static void a(PlayerControlView p0) {
    }

    public BidMachinePlayer k0;

    public SettingsAdapter g;

    public PopupWindow l;

    public View A;

    public Object h;

    public Object j;

    public boolean l0;

    public Resources getResources() {
        return null;
    }

    public void k(boolean p0) {
    }

    public static class SettingsAdapter {
        public String[] subtexts;
    }

    public void d(Object p0, View p1) {
    }
}
