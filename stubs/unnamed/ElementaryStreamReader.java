// Stand-in for a BidMachine SDK internal the tree names ElementaryStreamReader where it is an ad object holding its
// process callback: the SDK is not served; only the member the tree reads.
package unnamed;

public class ElementaryStreamReader {
    public Object processCallback;
}
