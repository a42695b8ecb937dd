// Stand-in for BidMachine's background click-URL resolution task, under the name the tree gives it.
package unnamed;

import android.content.Context;

public final class BackgroundLinkTask implements Runnable {
    public BackgroundLinkTask(int kind, Context context, String url, LinkCallback callback) {
    }

    @Override
    public void run() {
    }
}
