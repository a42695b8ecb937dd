package unnamed;

import java.util.List;

/**
 * An analytics event that was sent: key, elapsed-realtime time and parameters.
 */
public final class EventRecord {
    public final String key;
    public final long time;
    public final List<EventParam> params;

    public EventRecord(String key, long time, List<EventParam> params) {
        this.key = key;
        this.time = time;
        this.params = params;
    }
}
