// Stand-in for a BidMachine SDK internal (the progress timer of its MRAID views): the SDK is not served; only the members the tree uses.
package unnamed;

import android.view.View;

public class ProgressTimer {
    public Object owner;
    public long elapsedMs;
    public long durationMs;
    public View view;
}
