// Stand-in for a piece of BidMachine's bundled media3 DASH support (io.bidmachine.media3), under the name the tree
// gives it: the SDK is not served. The load event info; only the constructors the tree calls.
package unnamed;

public class LoadEvent {
    public static long NEXT_ID;

    public final long loadDurationMs;
    public final ParsedLoad.Spec spec;

    public LoadEvent(long loadDurationMs) {
        this.loadDurationMs = loadDurationMs;
        this.spec = null;
    }

    public LoadEvent(ParsedLoad.Spec spec) {
        this.loadDurationMs = 0L;
        this.spec = spec;
    }
}
