// Stand-in for an ad SDK's pre-draw view tracker under the name the tree gives it (PreDrawDispatcher kind 1):
// the SDK is not served; only the members the tree uses.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class ViewPreDrawTracker {
    public final Object triggered = new AtomicBoolean(false);
    public Object viewReference;
    public final Object trackers = new CopyOnWriteArrayList<ViewTracker>();

    // Called when the tracked view is gone before tracking starts; the stand-in has nothing to release.
    public void onViewLost() {
    }
}
