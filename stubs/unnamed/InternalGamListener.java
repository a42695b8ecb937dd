// Stand-in for a BidMachine SDK internal the tree names InternalGamListener (waits on an internal GAM ad's load):
// the SDK is not served; only the member the tree calls.
package unnamed;

public interface InternalGamListener {
    void countDownLatch();
}
