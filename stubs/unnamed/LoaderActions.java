// Stand-in for a piece of BidMachine's bundled media3 DASH support (io.bidmachine.media3), under the name the tree
// gives it: the SDK is not served. The loader's fixed error actions; only the one the tree reads.
package unnamed;

public final class LoaderActions {
    public static final RetryAction NO_RETRY = new RetryAction(-9223372036854775807L, 2, false);
}
