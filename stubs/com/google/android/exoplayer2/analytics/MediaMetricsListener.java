// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), bundled by an ad SDK and not served: its
// metrics listener, with the fields the tree's event cases write (the last player error and the bandwidth totals).
// Nothing is reported.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackException;

public class MediaMetricsListener implements AnalyticsListener {
    public PlaybackException lastError;
    public long totalBytes;
    public long totalDurationMs;
}
