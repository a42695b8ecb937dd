// Stand-in for a BidMachine SDK internal the tree names GamShowWrapper (a GAM show callback for one ad object):
// the SDK is not served; only the member the tree reads.
package unnamed;

public class GamShowWrapper implements GamShowCallback {
    public Object target;
}
