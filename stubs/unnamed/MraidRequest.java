// Stand-in for BidMachine's MRAID request under the name the tree gives it: the SDK is not served.
package unnamed;

public class MraidRequest {
}
