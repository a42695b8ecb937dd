// Stand-in for an ad SDK's interstitial holder: the SDK is not served; only the members the tree uses.
package unnamed;

public class InterstitialHolder {
    public Object ad;
}
