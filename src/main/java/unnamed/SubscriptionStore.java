package unnamed;

import android.app.Application;

/**
 * The process-wide purchase store PurchasesManager builds for its application;
 * PurchasesManager.getSubscriptionStore() makes a new one when there is none or it has no
 * application.
 */
public final class SubscriptionStore {
    public static volatile SubscriptionStore instance;

    public final Application application;

    public SubscriptionStore(Application application) {
        this.application = application;
    }
}
