// Stand-in for a piece of BidMachine's bundled media3 DASH support (io.bidmachine.media3), under the name the tree
// gives it: the SDK is not served. The loader's error action (retry delay, reset, fatal).
package unnamed;

public class RetryAction {
    public final long retryDelayMillis;
    public final int type;
    public final boolean resetErrorCount;

    public RetryAction(long retryDelayMillis, int type, boolean resetErrorCount) {
        this.retryDelayMillis = retryDelayMillis;
        this.type = type;
        this.resetErrorCount = resetErrorCount;
    }

    /** Whether the load is retried: true unless this is the no-retry action. */
    public boolean isRetry() {
        return this != LoaderActions.NO_RETRY;
    }
}
