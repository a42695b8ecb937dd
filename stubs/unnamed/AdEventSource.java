// Stand-in for an unidentified library internal the tree names AdEventSource (an event source that hands
// its events to a holder): only the member the tree reads.
package unnamed;

public class AdEventSource {
    public DispatchHolder holder;
}
