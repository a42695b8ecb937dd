// Stand-in for a BidMachine SDK internal (the media period of its bundled player, second copy): the SDK is not served; only the members the tree uses.
package unnamed;

public class DisplayControllerTwo {
    public AdSlotTwo[] slots = new AdSlotTwo[0];
    public RendererHolderTwo loaderHolder;
}
