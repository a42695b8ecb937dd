// Stand-in for a BidMachine SDK internal the tree names ResponseStatus (an ad response's cache state): the SDK is
// not served.
package unnamed;

public enum ResponseStatus {
    Idle,
    Busy
}
