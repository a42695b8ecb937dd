// Stand-in for the bundled MediaMetricsListener.PendingFormatUpdate under the name the tree gives it:
// a copy of media3's analytics classes bundled in an ad SDK that is not served (an older release, without
// track-selection reasons). Only the members the tree uses; nothing here records or reports anything.
package unnamed;

public class MetricsFormatUpdate {
    public static final Object EMPTY = new Object();

    public final int kind;
    public final MetadataFormat format;
    public final String sessionId;

    public MetricsFormatUpdate(int kind, MetadataFormat format, String sessionId) {
        this.kind = kind;
        this.format = format;
        this.sessionId = sessionId;
    }
}
