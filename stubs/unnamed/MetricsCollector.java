// Stand-in for the bundled MediaMetricsListener under the name the tree gives it:
// a copy of media3's analytics classes bundled in an ad SDK that is not served (an older release, without
// track-selection reasons). Only the members the tree uses; nothing here records or reports anything.
package unnamed;

public class MetricsCollector implements MetricsListener {
    public MetricsSessionManager sessionManager;
    public MetricsFormatUpdate pendingVideoUpdate;
    public MetricsFormatUpdate pendingAudioUpdate;
    public MetricsFormatUpdate pendingTextUpdate;

    public void onEvents(MetricsPlayer player, MetricsEvents events) {
    }
}
