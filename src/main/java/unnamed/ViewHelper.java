package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler of an SDK host (base activity or fragment); the host drops its pending
 * messages when it finishes or is destroyed.
 */
public final class ViewHelper extends Handler {
    public ViewHelper(Object host) {
        super(Looper.getMainLooper());
    }
}
