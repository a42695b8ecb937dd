// Stand-in for a BidMachine SDK internal (an ad response's tracking data): the SDK is not served; only the field
// the tree reads.
package unnamed;

import java.util.List;

public class AdResponseInfo {
    public List<String> trackingUrls;
}
