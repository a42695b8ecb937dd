// Stand-in for a BidMachine SDK internal the tree names LoadTask (one pending ad load under a request key):
// the SDK is not served; only the members the tree uses. Running it loads nothing.
package unnamed;

public class LoadTask implements Runnable {
    public Object key;

    @Override
    public void run() {
    }
}
