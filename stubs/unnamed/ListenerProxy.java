// Stand-in for a BidMachine SDK internal (the MRAID view listener wrapping a load listener): the SDK is not served; only the members the tree uses.
package unnamed;

public class ListenerProxy {
    public final MraidLoadListener listener;

    public ListenerProxy(MraidLoadListener listener) {
        this.listener = listener;
    }
}
