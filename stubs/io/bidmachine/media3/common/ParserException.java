// Stand-in for BidMachine's bundled media3 ParserException (io.bidmachine.media3.common.ParserException): the SDK is not served;
// the tree only tests for it.
package io.bidmachine.media3.common;

import java.io.IOException;

public class ParserException extends IOException {
}
