// Stand-in for a BidMachine SDK internal (the close-button countdown of its CloseableLayout): the SDK is not served; only the members the tree uses.
package unnamed;

public class CountdownTimer {
    public long elapsedMs;
    public long durationMs;
    public float autoCloseDelay;
}
