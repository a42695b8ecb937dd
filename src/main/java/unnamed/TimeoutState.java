/*
 * Mutable timeout state tied to a TimeoutConfig. It starts enabled and inactive, with
 * lastTimestamp at Long.MIN_VALUE, below any real timestamp.
 */
package unnamed;

public final class TimeoutState {
    public final TimeoutConfig config;
    public boolean active;
    public long lastTimestamp;
    public boolean enabled;

    public TimeoutState(TimeoutConfig config) {
        this.config = config;
        this.enabled = true;
        this.lastTimestamp = Long.MIN_VALUE;
    }
}
