// Stand-in for a Google service-binding helper of an SDK (logs "ServiceConnMgrImpl"/"HsdpClientImpl"): not served;
// only the members the tree uses.
package unnamed;

public class RequestHandle {
    public Object client;
}
