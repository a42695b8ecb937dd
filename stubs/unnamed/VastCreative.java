// Stand-in for an OMID/VAST tracking internal of an ad SDK (a VAST verification creative): the SDK is not served; only the members the tree uses.
package unnamed;

public class VastCreative {
    public VastMedia media;
    public String parameters;

    public String attribute(String name) {
        return null;
    }
}
