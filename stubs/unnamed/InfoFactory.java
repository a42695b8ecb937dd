// Stand-in for the message-info factory type of BidMachine's bundled protobuf (com.explorestack.protobuf), under
// the name the tree gives it: the SDK is not served. The tree only builds and holds such factories.
package unnamed;

public interface InfoFactory {
}
