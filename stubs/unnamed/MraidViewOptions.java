// Stand-in for a BidMachine SDK internal (the MRAID view builder): the SDK is not served; only the members the tree uses.
package unnamed;

public class MraidViewOptions {
    public final int placementType;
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
    public MraidResourceHandler resourceHandler;
    public boolean fullscreen;
    public Object listener;

    public MraidViewOptions(int placementType) {
        this.placementType = placementType;
    }
}
