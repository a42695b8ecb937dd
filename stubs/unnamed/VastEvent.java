// Stand-in for an OMID/VAST tracking internal of an ad SDK (a VAST event): the SDK is not served; only the members the tree uses.
package unnamed;

public class VastEvent {
    public static final VastEvent EXPIRED = new VastEvent();
}
