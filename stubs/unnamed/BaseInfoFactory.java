// Stand-in for the message-info factories of BidMachine's bundled protobuf (com.explorestack.protobuf), under the
// name the tree gives them: the SDK is not served. Only the members the tree calls.
package unnamed;

public class BaseInfoFactory implements InfoFactory {
    public static final BaseInfoFactory instance = new BaseInfoFactory(0);

    public final int kind;

    public BaseInfoFactory(int kind) {
        this.kind = kind;
    }
}
