// Stand-in for a BidMachine SDK internal (the MRAID fullscreen ad): the SDK is not served; only the members the tree uses.
package unnamed;

public class MraidFullscreenAd {
    public Object resourceHandler;
    public MraidFullscreenController controller;
}
