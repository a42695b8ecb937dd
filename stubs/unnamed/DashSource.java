// Stand-in for the DASH media source of BidMachine's bundled media3 (io.bidmachine.media3.exoplayer.dash) under
// the name the tree gives it: the SDK is not served. Only the fields the tree reads.
package unnamed;

import io.bidmachine.media3.exoplayer.upstream.Loader;

import java.io.IOException;

public class DashSource {
    public Loader loader;
    public IOException manifestError;
}
