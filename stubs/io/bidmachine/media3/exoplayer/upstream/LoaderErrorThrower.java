// Stand-in for BidMachine's bundled media3 LoaderErrorThrower (io.bidmachine.media3.exoplayer.upstream): the SDK is
// not served; the tree's DASH manifest case implements it.
package io.bidmachine.media3.exoplayer.upstream;

import java.io.IOException;

public interface LoaderErrorThrower {
    void maybeThrowError() throws IOException;
}
