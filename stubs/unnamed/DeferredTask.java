// Stand-in for an OMID/VAST tracking internal of an ad SDK (its deferred OMID registration step; it does nothing here): the SDK is not served; only the members the tree uses.
package unnamed;

public class DeferredTask implements Runnable {
    public DeferredTask(Object tracker, Object value, boolean flag, int kind) {
    }

    @Override
    public void run() {
    }
}
