// Stand-in for BidMachine's VAST request (listener, load type, display state), under the name the tree gives it.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class VastRequest {
    public RequestListener listener;
    public AdLoadType loadType;
    public final AtomicBoolean displayStarted = new AtomicBoolean();
    public final AtomicBoolean displayFinished = new AtomicBoolean();

    public void sendError(VastEvent event) {
    }
}
