// Stand-in for a BidMachine SDK internal the tree names ActionCallback (told when a companion action is done):
// the SDK is not served.
package unnamed;

public interface ActionCallback {
    void complete();
}
