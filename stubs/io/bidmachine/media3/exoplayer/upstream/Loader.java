// Stand-in for BidMachine's bundled media3 loader (io.bidmachine.media3.exoplayer.upstream.Loader): the
// SDK is not served; the tree tests for its unexpected-error wrapper and asks it to rethrow a load error.
package io.bidmachine.media3.exoplayer.upstream;

import java.io.IOException;

public class Loader {
    public void maybeThrowError() throws IOException {
    }

    public static final class UnexpectedLoaderException extends IOException {
    }
}
