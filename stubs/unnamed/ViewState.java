// Stand-in for a BidMachine SDK internal (the MRAID view state): the SDK is not served; only the members the tree uses.
package unnamed;

public enum ViewState {
    DEFAULT,
    RESIZED,
    EXPANDED,
    HIDDEN
}
