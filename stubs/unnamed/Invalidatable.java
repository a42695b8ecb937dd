// Stand-in for a BidMachine SDK internal under the name the tree gives it: the SDK is not served. Something
// that can be invalidated; only the member the tree calls.
package unnamed;

public interface Invalidatable {
    void invalidate();
}
