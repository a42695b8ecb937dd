// Stand-in for ExoPlayer 2's player message (target, type, payload), under the name the tree gives it: ExoPlayer 2 is not served.
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

public class ExoPlayer2Message {
    public Target target;
    public int type;
    public Object payload;

    public void markProcessed(boolean isDelivered) {
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws ExoPlaybackException;
    }
}
