// Stand-in for an OMID/VAST tracking internal of an ad SDK (its VAST OMID tracker): the SDK is not served; only the members the tree uses.
package unnamed;

import java.util.ArrayList;

public class OmidAdTracker {
    public final ArrayList verificationResources = new ArrayList();
}
