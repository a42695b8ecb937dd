// Stand-in for BidMachine's settings row holder of its player control view, under the name the tree gives it.
package unnamed;

import io.bidmachine.media3.ui.PlayerControlView;

public class TrackItemHolder {
    public PlayerControlView controlView;

    public int getBindingAdapterPosition() {
        return -1;
    }
}
