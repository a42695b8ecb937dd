/*
 * Immutable record of a timestamp, a retry count and an enabled flag.
 */
package unnamed;

public final class ScheduleInfo {

    public final long timeStamp;
    public final boolean enabled;
    public final int retries;

    /**
     * Parameter order puts retries before enabled, unlike the field order.
     */
    public ScheduleInfo(long timeStamp, int retries, boolean enabled) {
        this.timeStamp = timeStamp;
        this.enabled = enabled;
        this.retries = retries;
    }

}
