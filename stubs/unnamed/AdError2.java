// Stand-in for BidMachine's ad error under the name the tree gives it: the SDK is not served. MultiCallbackAdapter
// only prints it.
package unnamed;

public class AdError2 {
}
