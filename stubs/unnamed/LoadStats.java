// Stand-in for the bandwidth sample an ExoPlayer 2 event carries (bytes and load time), under the name the tree
// gives it: ExoPlayer 2 is bundled by an ad SDK and not served.
package unnamed;

public class LoadStats {
    public long bytes;
    public long durationMs;
}
