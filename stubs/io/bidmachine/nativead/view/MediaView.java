// Stand-in for a BidMachine SDK class (io.bidmachine.nativead.view.MediaView): the SDK is not served; only the members the tree calls.
package io.bidmachine.nativead.view;

import android.media.MediaPlayer;

public class MediaView {
    public static int D;

    public Object c;

    public MediaPlayer j;

    public boolean v;

    public boolean e() {
        return false;
    }

    public void f() {
    }

    public void n(int p0, boolean p1) {
    }

    public Object b;

    public boolean t;

    public void l(int state) {
    }

    public Object getNativeMediaData() {
        return null;
    }

    public void g() {
    }
}
