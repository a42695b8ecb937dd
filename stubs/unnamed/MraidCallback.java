// Stand-in for BidMachine's IAB click callback under the name the tree gives it: the SDK is not served.
package unnamed;

public interface MraidCallback {
}
