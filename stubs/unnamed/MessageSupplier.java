// Stand-in for BidMachine's message supplier interface under the name the tree gives it: the SDK is not served.
// Only the member the tree implements.
package unnamed;

public interface MessageSupplier {
    Object get();
}
