// Stand-in for a piece of BidMachine's bundled media3 DASH support (io.bidmachine.media3), under the name the tree
// gives it: the SDK is not served. The xs:dateTime timing response parser; no members are called.
package unnamed;

public class ParserVariant {
    public final int kind;

    public ParserVariant(int kind) {
        this.kind = kind;
    }
}
