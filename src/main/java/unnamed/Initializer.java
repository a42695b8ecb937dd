package unnamed;

import android.app.Activity;

/**
 * Starts the ad SDK once consent allows it, and keeps the personalized-ads choice.
 */
public abstract class Initializer {
    public abstract void runWhenInitialized(Runnable runnable);

    public abstract boolean isInitialized();

    public abstract boolean isPersonalizedAds();

    public abstract boolean canLoadAds();

    public abstract void onPermissionAccepted(Activity activity);

    public abstract void onPersonalizedAdsChanged(Activity activity, boolean newValue);
}
