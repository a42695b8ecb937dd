// Stand-in for a BidMachine SDK internal (the extractor holder of its bundled player): the SDK is not served; only the members the tree uses.
package unnamed;

public class RendererHolderTwo {
    public Object resource;
    public Object current;
}
