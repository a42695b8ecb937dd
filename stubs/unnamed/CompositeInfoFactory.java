// Stand-in for the composite message-info factory of BidMachine's bundled protobuf (com.explorestack.protobuf),
// under the name the tree gives it: the SDK is not served. Only the field the tree sets.
package unnamed;

public class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;
}
