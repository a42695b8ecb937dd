// Stand-in for a BidMachine SDK internal the tree names AdShowWrapper (a show callback for one ad object):
// the SDK is not served; only the member the tree reads.
package unnamed;

public class AdShowWrapper implements AdShowCallback {
    public Object target;
}
