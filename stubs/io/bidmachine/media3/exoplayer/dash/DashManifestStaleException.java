// Stand-in for BidMachine's bundled media3 DashManifestStaleException (io.bidmachine.media3.exoplayer.dash.DashManifestStaleException): the SDK is not served;
// the tree only tests for it.
package io.bidmachine.media3.exoplayer.dash;

import java.io.IOException;

public class DashManifestStaleException extends IOException {
}
