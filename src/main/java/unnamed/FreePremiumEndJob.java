/*
 * Job that runs only when the subscription status is UNKNOWN or NO_SUBSCRIPTIONS and the
 * application is a BaseApplication. It then checks whether premium features granted without a
 * subscription still need removing. A named StatusGuard keeps runs from overlapping. When ads are
 * not being shown it logs that nothing needs removing and stops.
 */
package unnamed;

import android.app.Application;

public final class FreePremiumEndJob extends Executable2 {
    public final boolean forceEnd;

    /**
     * forceEnd is passed to FreePremiumEndCheck and decides whether the extra subscription store
     * calls run.
     */
    public FreePremiumEndJob(boolean forceEnd) {
        super(10);
        this.forceEnd = forceEnd;
    }

    @Override
    public final void execute() {
        PurchaseState status = PurchasesManager.subscriptionStatus;
        // Any other status skips the job without touching the guard.
        if (status == SubscriptionState.UNKNOWN || status == SubscriptionState.NO_SUBSCRIPTIONS) {
            Application application = PurchasesManager.getApplication();
            if (application != null && application instanceof BaseApplication) {
                // The "ensureFreePremiumEnded" guard stops overlapping runs. Each exit after
                // start() calls finish() with the same name.
                if (!StatusGuard.isRunning("ensureFreePremiumEnded")) {
                    StatusGuard.start(1, "ensureFreePremiumEnded");
                    // If isShowingAds returns false, the guard is released at once and nothing
                    // else runs.
                    if (!PurchasesManager.isShowingAds()) {
                        Logger3.log("BGNPurchasesManager", "No need to try to remove premium features. Premium features are not granted.");
                        StatusGuard.finish("ensureFreePremiumEnded");
                        return;
                    }
                    final SubscriptionState subscriptionState = SubscriptionState.resolveUnknown();
                    final boolean z = this.forceEnd;
                    new FreePremiumEndCheck(z, subscriptionState);
                    if (z) {
                        PurchasesManager.getSubscriptionStore().getClass();
                        PurchasesManager.getSubscriptionStore().getClass();
                        PurchasesManager.getSubscriptionStore().getClass();
                        PurchasesManager.getSubscriptionStore().getClass();
                    }
                    StatusGuard.finish("ensureFreePremiumEnded");
                }
            }
        }
    }
}
