// Stand-in for a BidMachine SDK class (io.bidmachine.media3.exoplayer.ExoPlaybackException): the SDK is not served; only the members the tree calls.
package io.bidmachine.media3.exoplayer;

public class ExoPlaybackException extends Exception {
}
