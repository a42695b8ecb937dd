// Stand-in for BidMachine's MRAID view (io.bidmachine.iab.mraid.MraidView): the SDK is not served; the
// tree reads its error handler (p) and close listener (o); an empty view that loads nothing.
package io.bidmachine.iab.mraid;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.CloseListener2;
import unnamed.ErrorHandler;

public class MraidView extends FrameLayout {
    public CloseListener2 o;
    public ErrorHandler p;

    public MraidView(Context context) {
        super(context);
    }

    public MraidView(Context context, unnamed.MraidViewOptions options) {
        super(context);
    }

    public void q(String creative) {
    }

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
