// Stand-in for a BidMachine SDK internal (its string-to-bytes helper): the SDK is not served; only the members the tree uses.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteConversions {
    public static byte[] fromString(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
