// Stand-in for a BidMachine SDK internal (its image load task): the SDK is not served; only the members the tree uses.
package unnamed;

public class ImageLoadTask {
    public Object target;
    public Object imageViewRef;
    public Object drawable;
}
