// Stand-in for an Amazon APS SDK internal the tree names AdType (the kind of a bid slot): the SDK is not served.
package unnamed;

public enum AdType {
    DISPLAY,
    INTERSTITIAL,
    VIDEO
}
