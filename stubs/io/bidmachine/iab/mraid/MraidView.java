// Stand-in for BidMachine's MRAID view (io.bidmachine.iab.mraid.MraidView): the SDK is not served; the
// tree reads its error handler (p) and close listener (o).
package io.bidmachine.iab.mraid;

import android.app.Activity;
import android.view.ViewGroup;
import unnamed.CloseListener2;
import unnamed.ErrorHandler;

public class MraidView {
    public CloseListener2 o;
    public ErrorHandler p;

    public static Object G;

    public Object w;

    public float t;

    public void o() {
    }

    public MraidAdView j;

    public ViewGroup k;

    public Activity r() {
        return null;
    }

    public Integer I;

    public void l() {
    }
}
