// Stand-in for an unidentified library internal the tree names DispatchHolder (takes a source's events):
// only the member the tree calls; it passes nothing on.
package unnamed;

public class DispatchHolder {
    public void dispatch(AdEventSource source, AdRequest2 request, Logger4 logger) {
    }
}
