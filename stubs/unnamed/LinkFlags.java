// Stand-in for BidMachine's click-through flags, under the name the tree gives it.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class LinkFlags {
    public static final Set<String> NONE = Collections.emptySet();
}
