// Stand-in for a BidMachine SDK internal the tree names AuctionSession (one ad auction): the SDK is not served; only
// the members the tree uses. No auction ever runs.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class AuctionSession {
    public Object adUnitManager;
    public final Object destroyed = new AtomicBoolean();
    public final Object cancelled = new AtomicBoolean();
    public Object callbackRef = new WeakReference<Object>(null);
    private AuctionListener listener;

    public AuctionListener getListener() {
        return listener;
    }

    public void complete() {
    }
}
