// Stand-in for the text printer of BidMachine's bundled protobuf (com.explorestack.protobuf) under the name the
// tree gives it: the SDK is not served. It prints the message's own string form.
package unnamed;

import com.explorestack.protobuf.MessageOrBuilder;

public final class ProtoPrinter {
    public static String print(MessageOrBuilder message) {
        return String.valueOf(message);
    }
}
