// Stand-in for BidMachine's VAST load type, under the name the tree gives it.
package unnamed;

public enum AdLoadType {
    PartialLoad,
    Stream
}
