// Stand-in for BidMachine's click-through result, under the name the tree gives it.
package unnamed;

public enum LinkResult {
    OPENED,
    FAILED
}
