// Stand-in for BidMachine's track selection adapter of its player control view, under the name the tree gives it.
package unnamed;

import io.bidmachine.media3.ui.PlayerControlView;

public class TrackSelectionHolder {
    public PlayerControlView controlView;
}
