// Stand-in for an Amazon APS SDK internal the tree names BidAdFormat (the format a bid event names): the SDK is not
// served.
package unnamed;

public enum BidAdFormat {
    BANNER,
    MREC,
    LEADERBOARD,
    INTERSTITIAL
}
