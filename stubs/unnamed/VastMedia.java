// Stand-in for an OMID/VAST tracking internal of an ad SDK (a VAST script resource): the SDK is not served; only the members the tree uses.
package unnamed;

public class VastMedia {
    public String url;
}
