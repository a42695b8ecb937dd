// Stand-in for a piece of BidMachine's bundled media3 DASH support (io.bidmachine.media3), under the name the tree
// gives it: the SDK is not served. Its xs:dateTime parser; nothing is parsed here.
package unnamed;

import io.bidmachine.media3.common.ParserException;

public final class TimeParser {
    public static long parseDateTime(String value) throws ParserException {
        throw new ParserException();
    }
}
