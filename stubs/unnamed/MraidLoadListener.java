// Stand-in for a BidMachine SDK internal (the MRAID banner load listener): the SDK is not served; only the members the tree uses.
package unnamed;

public interface MraidLoadListener {
}
