package unnamed;

import android.util.Log;

/**
 * Runs once the ad SDK has started with the user's consent choice: the initializer becomes ready
 * and the work that waited for it runs on the main thread.
 */
public final class AdInitCallback implements Runnable {
    public final AdRequestHandler handler;
    public final boolean consentGiven;
    public final int kind;

    public AdInitCallback(AdRequestHandler handler, boolean consentGiven, int kind) {
        this.handler = handler;
        this.consentGiven = consentGiven;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Log.d("AdRequestHandler", "onInitialized: Ad networks are initialized, personalized ads: " + consentGiven);
        handler.initialized.set(true);
        Runnable runnable;
        while ((runnable = (Runnable) handler.pendingRunnables.poll()) != null) {
            AppUtils.runOnMainThread(runnable);
        }
    }
}
