// Stand-in for media3's AudioBecomingNoisyManager receiver as the merged player-listener case of EventTracker
// names it: media3 serves it, but as a private class of a package-private one, so the case cannot reach it.
// Only the constructor the tree calls; it is a receiver that delivers nothing.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.media3.common.util.HandlerWrapper;

public class ListenerDispatcher extends BroadcastReceiver {
    public ListenerDispatcher(Object owner, HandlerWrapper eventHandler, AudioNoisyListener listener) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
