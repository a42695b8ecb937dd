// Stand-in for BidMachine's Open Measurement tracker of a VAST request, under the name the tree gives it.
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdSession;

public class OmidTracker implements RequestListener {
    public AdSession adSession;

    public static void logEvent(String event) {
    }

    public void onLoadError(ErrorInfo error) {
    }
}
