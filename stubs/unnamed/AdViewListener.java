// Stand-in for BidMachine's rendering ad-view listener, under the name the tree gives it.
package unnamed;

import io.bidmachine.rendering.ad.view.AdView;

public interface AdViewListener {
    void onAdViewEvent(AdView adView, AdViewEvent event);

    void onAdViewError(AdView adView, AdViewError error);

    void onAdViewProgress(AdView adView, AdViewProgress progress);
}
