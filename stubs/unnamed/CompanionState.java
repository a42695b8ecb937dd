// Stand-in for a BidMachine SDK internal the tree names CompanionState (a companion view's state): the SDK is not
// served.
package unnamed;

public class CompanionState {
}
