// Stand-in for an Amazon APS SDK internal the tree names BidEventData (what a bid event reports): the SDK is not
// served; only the fields the tree uses.
package unnamed;

public class BidEventData {
    public String requestId;
    public String source;
    public String adFormat;
    public boolean bidFlag;
    public BidResult result;
}
