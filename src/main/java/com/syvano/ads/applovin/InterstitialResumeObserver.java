/*
 * Restarts the show cooldown after an interstitial: on the first resume after a pause, it
 * unregisters itself and sets the last show time to now, unless the loader asked to skip this
 * resume.
 */
package com.syvano.ads.applovin;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/*package*/ class InterstitialResumeObserver implements LifecycleEventObserver {
    private boolean wasPaused;

    InterstitialResumeObserver(ApplovinMaxAdLoader loader) {
        this.loader = loader;
        wasPaused = false;
    }

    final ApplovinMaxAdLoader loader;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            // A resume without a prior pause is ignored.
            wasPaused = true;
        } else if (event == Lifecycle.Event.ON_RESUME && wasPaused) {
            source.getLifecycle().removeObserver(this);
            if (loader.ignoreNextResume) {
                loader.ignoreNextResume = false;
            } else {
                loader.lastInterstitialShownTime = SystemClock.elapsedRealtime();
            }
        }
    }
}
