/*
 * Records when the app comes back from an interstitial. After a pause, the first resume detaches
 * this observer and sets the loader's last show time, unless the loader's one-shot skip flag is
 * set, in which case the flag is cleared instead.
 */
package com.syvano.ads.applovin;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class OtherVersionInterstitialResumeObserver implements LifecycleEventObserver {
    private boolean paused = false;
    final ApplovinMaxAdLoader loader;

    OtherVersionInterstitialResumeObserver(ApplovinMaxAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            paused = true;
        } else if (event == Lifecycle.Event.ON_RESUME && paused) {
            // Removed before the skip check, so each observer handles exactly one pause-resume
            // cycle.
            source.getLifecycle().removeObserver(this);

            if (loader.skipResumeTimestamp) {
                // Skip updating the show timestamp once when requested.
                loader.skipResumeTimestamp = false;
                return;
            }

            // elapsedRealtime counts time spent asleep and ignores wall-clock changes.
            loader.lastInterstitialShowTime = SystemClock.elapsedRealtime();
        }
    }
}
