// Stand-in for BidMachine's bundled media3 loader (io.bidmachine.media3.exoplayer.upstream.Loader): the
// SDK is not served; the tree only tests for its unexpected-error wrapper.
package io.bidmachine.media3.exoplayer.upstream;

import java.io.IOException;

public class Loader {
    public static final class UnexpectedLoaderException extends IOException {
    }
}
