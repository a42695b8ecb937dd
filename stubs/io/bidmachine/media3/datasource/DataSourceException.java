// Stand-in for BidMachine's bundled media3 DataSourceException (io.bidmachine.media3.datasource.DataSourceException): the SDK is not served;
// the tree only tests for it.
package io.bidmachine.media3.datasource;

import java.io.IOException;

public class DataSourceException extends IOException {
    /** The error reason. */
    public int b;
}
