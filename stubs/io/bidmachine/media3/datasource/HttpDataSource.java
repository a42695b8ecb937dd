// Stand-in for BidMachine's bundled media3 HTTP data source (io.bidmachine.media3.datasource.HttpDataSource):
// the SDK is not served; the tree only tests for its cleartext error.
package io.bidmachine.media3.datasource;

import java.io.IOException;

public interface HttpDataSource {
    class CleartextNotPermittedException extends IOException {
    }
}
