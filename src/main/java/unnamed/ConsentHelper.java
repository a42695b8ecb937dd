package unnamed;

import android.app.Activity;

import com.syvano.analytics.AnalyticsManager;

/**
 * What the consent screen's last tap hands on once the user has agreed.
 */
public final class ConsentHelper {
    private ConsentHelper() {
    }

    /**
     * Tells the ad initializer that the permission was accepted; it stores that and loads ads when
     * it can. Without an initializer nothing happens.
     */
    public static void notifyConsent(Activity activity) {
        Initializer initializer = AdsInitializer.consentManager;
        if (initializer != null) {
            initializer.onPermissionAccepted(activity);
        }
    }

    /**
     * Lets analytics start: isReady marks it initialized once the disclosure is agreed.
     */
    public static void startServices(Activity activity) {
        AnalyticsManager.isReady(activity);
    }
}
