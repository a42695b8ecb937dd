/*
 * Wraps a timeline so every period and window it fills is marked as a placeholder, while all other
 * fields keep the values the wrapped timeline set.
 */
package unnamed;

import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.common.Timeline;

public final class PlaceholderMarkingTimeline extends ForwardingTimeline {
    public PlaceholderMarkingTimeline(Timeline timeline) {
        super(timeline);
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean z) {
        super.getPeriod(i, period, z);
        // Set after the wrapped timeline fills the period, so it overrides whatever value that
        // timeline wrote.
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final Window getWindow(int i, Window window, long j) {
        super.getWindow(i, window, j);
        window.isPlaceholder = true;
        return window;
    }
}
