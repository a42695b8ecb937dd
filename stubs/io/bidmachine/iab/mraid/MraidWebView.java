// Stand-in for a BidMachine SDK class (io.bidmachine.iab.mraid.MraidWebView): the SDK is not served; only the members the tree calls.
package io.bidmachine.iab.mraid;

public class MraidWebView extends android.view.View {
    public MraidWebView(android.content.Context context) {
        super(context);
    }

}
