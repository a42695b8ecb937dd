// Stand-in for a BidMachine SDK internal the tree names TrackerTask (runs a click tracker's report): the SDK is not
// served; it reports nothing.
package unnamed;

public class TrackerTask implements Runnable {
    public final ClickTracker tracker;
    public final int kind;

    public TrackerTask(ClickTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
