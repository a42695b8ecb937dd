// Stand-in for a piece of BidMachine's bundled media3 DASH support (io.bidmachine.media3), under the name the tree
// gives it: the SDK is not served. The ISO timing response parser; no members are called.
package unnamed;

public class IsoTimingParser {
}
