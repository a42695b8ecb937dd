// Stand-in for a BidMachine SDK internal (its image load target): the SDK is not served; only the members the tree uses.
package unnamed;

public class ImageTarget {
}
