// Stand-in for a BidMachine SDK internal (the MRAID resource handler): the SDK is not served; only the members the tree uses.
package unnamed;

public class MraidResourceHandler {
}
