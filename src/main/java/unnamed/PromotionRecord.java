package unnamed;

/**
 * A cross-promotion record: the maker's app that sent the user here and when (utc_time, ms).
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
