// Stand-in for the BidMachine video player's playback listener under the name the tree gives it (the SDK is not
// served); ClickHandler3 only passes it on.
package unnamed;

public interface PlaybackListener {
}
