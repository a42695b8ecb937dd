// Stand-in for the player message of BidMachine's media3 copy (target, type, payload), under the name the tree gives it.
package unnamed;

import io.bidmachine.media3.exoplayer.ExoPlaybackException;

public class BidMachineMessage {
    public Target target;
    public int type;
    public Object payload;

    public void markProcessed(boolean isDelivered) {
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws ExoPlaybackException;
    }
}
