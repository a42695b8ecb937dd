// Stand-in for an unidentified ad SDK internal the tree names AdCache (cached ads by key id): only the member the tree
// uses.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class AdCache {
    public final Object entries = new ConcurrentHashMap<Object, Object>();
}
