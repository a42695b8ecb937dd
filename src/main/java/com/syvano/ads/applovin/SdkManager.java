/*
 * Work goes through runWhenAvailable. Before initialization it is queued, and only the first such
 * call starts the initializer. Its completion runs onInitialized on the UI thread, which marks the
 * manager initialized and runs the queue in order. After that, work runs at once on the caller's
 * thread.
 */
package com.syvano.ads.applovin;

import java.util.ArrayList;

import ads.SdkInitializer;
import utils.AppUtils;

/**
 * Starts the SDK on first use and runs the work queued until it is initialized.
 */
final class SdkManager {
    final SdkInitializer initializer;
    private final ArrayList<Runnable> queue = new ArrayList<>();
    private boolean started;
    private boolean initialized;

    SdkManager(SdkInitializer initializer) {
        this.initializer = initializer;
    }

    /**
     * True once initialization has started.
     */
    synchronized boolean isAvailable() {
        return started;
    }

    synchronized boolean isInitialized() {
        return initialized;
    }

    void runWhenAvailable(Runnable runnable) {
        boolean start;
        synchronized (this) {
            if (initialized) {
                start = false;
            } else {
                queue.add(runnable);
                start = !started;
                started = true;
                // Nulling the runnable marks it as queued, so the code after the lock either runs
                // it now or starts initialization, never both.
                runnable = null;
            }
        }
        if (runnable != null) {
            runnable.run();
        } else if (start) {
            // Called outside the lock, so a completion that arrives right away can take the lock
            // in onInitialized.
            initializer.initialize(() -> AppUtils.runOnUiThread(this::onInitialized));
        }
    }

    private void onInitialized() {
        ArrayList<Runnable> pending;
        synchronized (this) {
            initialized = true;
            // The queue is copied and cleared under the lock and run outside it. A runnable that
            // calls runWhenAvailable then sees initialized and runs at once instead of changing
            // the list being walked.
            pending = new ArrayList<>(queue);
            queue.clear();
        }
        for (Runnable runnable : pending) {
            runnable.run();
        }
    }
}
