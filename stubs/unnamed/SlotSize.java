// Stand-in for an Amazon APS SDK internal the tree names SlotSize (a bid slot: ad type and size): the SDK is not
// served; only the fields the tree reads.
package unnamed;

public class SlotSize {
    public AdType adType;
    public int height;
    public int width;
}
