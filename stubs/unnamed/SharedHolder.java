// Stand-in for a BidMachine SDK internal (the MRAID fullscreen controller's callback set): the SDK is not served; only the members the tree uses.
package unnamed;

public class SharedHolder {
    public Object primary;
    public Object secondary;
    public Object tertiary;
}
