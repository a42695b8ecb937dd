// Stand-in for an OMID/VAST tracking internal of an ad SDK (its banner session tracker; no session is started): the SDK is not served; only the members the tree uses.
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;

public class BannerSessionTracker {
    public AdSession adSession;

    public void startSession(AdSessionConfiguration configuration, AdSessionContext context) {
    }
}
