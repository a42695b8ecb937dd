// Stand-in for ExoPlayer 2's decoder crypto configuration: the tree's build serves media3, not ExoPlayer 2.
package com.google.android.exoplayer2.decoder;

public interface CryptoConfig {
}
