// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), bundled by an ad SDK and not served: its
// analytics listener. No members are called.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
}
