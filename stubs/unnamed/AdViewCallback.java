// Stand-in for BidMachine's rendering AdView listener (held in io.bidmachine.rendering.ad.view.AdView.k): the SDK is
// not served; only the member the tree calls.
package unnamed;

import io.bidmachine.rendering.ad.view.AdView;

public interface AdViewCallback {
    void handleAd(AdView adView, Object request, Object listener);
}
