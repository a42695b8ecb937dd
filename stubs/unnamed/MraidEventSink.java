// Stand-in for BidMachine's MRAID ad event sink under the name the tree gives it: the SDK is not served.
package unnamed;

public interface MraidEventSink {
}
