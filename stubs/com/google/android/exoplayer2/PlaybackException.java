// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), bundled by an ad SDK and not served: its
// playback error. Only what the tree uses.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
}
