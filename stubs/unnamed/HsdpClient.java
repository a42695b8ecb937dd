// Stand-in for a Google service-binding helper of an SDK (logs "ServiceConnMgrImpl"/"HsdpClientImpl"): not served;
// only the members the tree uses.
package unnamed;

import java.util.Set;

public class HsdpClient {
    public final Set<String> pendingRequests = new java.util.HashSet<>();
    public ServiceConnectionManager serviceConnection;
    public android.content.Context context;
    public HsdpCallback callback;
}
