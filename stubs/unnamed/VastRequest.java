// Stand-in for BidMachine's VAST request (listener, load type, display state), under the name the tree gives it.
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class VastRequest {
    public RequestListener listener;
    public AdLoadType loadType;
    public final AtomicBoolean displayStarted = new AtomicBoolean();
    public final AtomicBoolean displayFinished = new AtomicBoolean();

    public void sendError(VastEvent event) {
    }

    // The loaded ad; the stand-in loads nothing, so it stays null (no fill).
    public Ad ad;

    public void load(Context context, String source, Object callback) {
    }

    public static class Ad {
        public Creative creative;
    }

    public static class Creative {
        public String videoUrl;
    }
}
