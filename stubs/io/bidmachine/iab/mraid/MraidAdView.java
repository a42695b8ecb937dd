// Stand-in for a BidMachine SDK class (io.bidmachine.iab.mraid.MraidAdView): the SDK is not served; only the members the tree calls.
package io.bidmachine.iab.mraid;

import java.util.concurrent.atomic.AtomicBoolean;

public class MraidAdView extends android.widget.FrameLayout {
    public MraidAdView(android.content.Context context) {
        super(context);
    }

    public final AtomicBoolean i = new AtomicBoolean();

    public unnamed.ViewState getMraidViewState() {
        return null;
    }

    public WebViewHolder n;

    public static class WebViewHolder {
        public MraidWebView c;
    }

    public void setViewState(unnamed.ViewState state) {
    }

    public void c() {
    }

    public boolean f() {
        return false;
    }

    public static Object a(MraidAdView target) {
        return null;
    }
}
