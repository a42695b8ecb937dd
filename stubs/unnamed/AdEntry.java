// Stand-in for an OMID/VAST tracking internal of an ad SDK (a VAST ad entry): the SDK is not served; only the members the tree uses.
package unnamed;

import java.util.ArrayList;

public class AdEntry {
    public ArrayList<VastCreative> creatives = new ArrayList<>();
}
