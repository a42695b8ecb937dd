// Stand-in for BidMachine's MRAID click callback under the name the tree gives it: the SDK is not served.
package unnamed;

public class ClickCallback {
    public final MraidEventSink sink;
    public final MraidCallback callback;

    public ClickCallback(MraidEventSink sink, MraidCallback callback) {
        this.sink = sink;
        this.callback = callback;
    }
}
