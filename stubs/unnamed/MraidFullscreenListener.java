// Stand-in for a BidMachine SDK internal (the MRAID fullscreen load listener): the SDK is not served; only the members the tree uses.
package unnamed;

public interface MraidFullscreenListener {
}
