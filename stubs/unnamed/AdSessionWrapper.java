// Stand-in for the Appodeal Open Measurement session wrapper (its OMID session and events), under the name the tree gives it.
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdSession;

public class AdSessionWrapper {
    public AdSession adSession;
    public Object adEvents;
    public Object mediaEvents;

    public void logEvent(String event) {
    }

    public long getDestroyDelay() {
        return 0L;
    }
}
