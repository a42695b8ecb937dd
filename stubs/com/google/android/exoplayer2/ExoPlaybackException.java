// Stand-in for ExoPlayer 2's playback error (com.google.android.exoplayer2.ExoPlaybackException): ExoPlayer 2 is not
// served (the app's player is media3); only the members the tree uses.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
}
