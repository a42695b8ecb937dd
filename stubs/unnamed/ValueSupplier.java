// Stand-in for an ad SDK's value supplier interface (BidMachine) under the name the tree gives it: the SDK is not
// served. Only the member the tree implements.
package unnamed;

public interface ValueSupplier {
    Object get();
}
