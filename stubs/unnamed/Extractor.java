// Stand-in for a BidMachine SDK internal (an extractor of its bundled player): the SDK is not served; only the members the tree uses.
package unnamed;

public interface Extractor {
    void release();
}
