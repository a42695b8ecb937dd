// Stand-in for an Amazon APS SDK internal the tree names BidResult (the outcome of one bid request): the SDK is not
// served; only the members the tree uses.
package unnamed;

public class BidResult {
    public final int status;
    public final String slot;
    public String detail;
    public long startTime;
    public long endTime;

    public BidResult(int status, String slot) {
        this.status = status;
        this.slot = slot;
    }
}
