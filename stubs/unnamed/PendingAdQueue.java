// Stand-in for a BidMachine SDK internal the tree names PendingAdQueue (pending ad requests by ad format,
// each a map by request key): the SDK is not served; only the members the tree reads.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PendingAdQueue {
    public final Object lock = new Object();
    public final Map requests = new HashMap();
}
