package com.syvano.ads.applovin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the app's activities while a full-screen ad is up. When one of the app's own activities
 * comes back and the SDK never reported the close, the loader sends the close itself.
 */
final class AdLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final ApplovinMaxAdLoader loader;
    private boolean interstitialShown;

    private AdLifecycleTracker(ApplovinMaxAdLoader loader) {
        this.loader = loader;
    }

    static AdLifecycleTracker create(ApplovinMaxAdLoader loader, Application application) {
        AdLifecycleTracker tracker = new AdLifecycleTracker(loader);
        application.registerActivityLifecycleCallbacks(tracker);
        return tracker;
    }

    void onInterstitialShown() {
        interstitialShown = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The SDK's own full-screen activities are the ad itself.
        if (interstitialShown && !activity.getClass().getName().startsWith("com.applovin.")) {
            interstitialShown = false;
            loader.dispatchCloseEventOnInterstitialIfOpen();
            loader.dispatchCloseEventOnRewardedIfOpen();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
