// Stand-in for a BidMachine SDK internal (the MRAID ad parameters): the SDK is not served; only the members the tree uses.
package unnamed;

public class MraidParams {
    public Object loadMode;
    public Object cachePolicy;
    public float closeDelay;
    public boolean nativeCloseEnabled;
    public float skipDelay;
    public float progressDuration;
    public Object countdownAppearance;
    public Object closeAppearance;
    public Object progressAppearance;
    public Object ctaAppearance;
    public Object muteAppearance;
}
