// Stand-in for BidMachine's waterfall controller as MultiCallbackAdapter's log message (kind 24) reads it: the SDK is
// not served, and the tree's own copy (src/main/java/unnamed/WaterfallController.java, another version without a
// name) stays out of the build. Only the member the message reads.
package unnamed;

public class WaterfallController {
    public String name;
}
