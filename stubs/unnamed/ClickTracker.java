// Stand-in for a BidMachine SDK internal the tree names ClickTracker: the SDK is not served; it tracks nothing.
package unnamed;

public class ClickTracker {
}
