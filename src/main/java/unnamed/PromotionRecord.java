package unnamed;

/**
 * A cross-promotion record read from a promoting app's provider: that app's package and when it
 * recorded this app (the row's utc_time). The kind is the constructor's tag, always 0 here.
 */
public final class PromotionRecord {
    public final Object packageName;
    public final long timestamp;
    public final int kind;

    public PromotionRecord(Object packageName, long timestamp, int kind) {
        this.packageName = packageName;
        this.timestamp = timestamp;
        this.kind = kind;
    }
}
