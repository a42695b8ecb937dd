// Stand-in for an Amazon APS SDK internal the tree names EventBuilder (a bid event being built; kind 6 carries bid
// event data): the SDK is not served; only the members the tree uses.
package unnamed;

public class EventBuilder {
    public final int kind;
    public final Object data = new BidEventData();

    public EventBuilder(int kind) {
        this.kind = kind;
    }
}
