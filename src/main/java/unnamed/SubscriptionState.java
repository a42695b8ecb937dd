/*
 * Subscription and purchase states, each with three fixed flags and a mutable Purchase. isPremium
 * returns the premium flag, except for the three UNKNOWN variants, which trigger PurchasesManager
 * refreshes and report false. resolveUnknown picks UNKNOWN_PREMIUM or UNKNOWN_FREE depending on
 * isShowingAds.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

public enum SubscriptionState implements PurchaseState {
    /**
     * Constructor order is forceDispatch, active, hasPremium. For example, PAUSED is dispatched
     * even when repeated and is an active subscription, but has no premium.
     */
    IN_APP_PURCHASE(false, false, true),
    FREE_TRIAL(true, true, true),
    FREE_TRIAL_PAUSE_INITIATED(true, true, true),
    SUBSCRIBED(false, true, true),
    SUBSCRIBED_PAUSE_INITIATED(true, true, true),
    CANCELED(true, true, true),
    PAUSED(true, true, false),
    EXPIRED(false, false, false),
    GRACE_PERIOD(false, true, true),
    REVOKED(false, false, false),
    ACCOUNT_HOLD(true, true, false),
    CANCELED_SYSTEM(false, false, false),
    NO_SUBSCRIPTIONS(false, false, false),
    UNKNOWN(false, false, false),
    UNKNOWN_PREMIUM(false, false, true),
    UNKNOWN_FREE(false, false, false);
    
    public final boolean active;
    public final boolean hasPremium;
    public final boolean forceDispatch;
    /**
     * Enum constants are singletons, so this field is shared by every use of the constant; setting
     * it on SUBSCRIBED changes what every holder of SUBSCRIBED sees.
     */
    public Purchase purchase = null;

    public final boolean isPremium() {
        // UNKNOWN_PREMIUM also reports false here, even though its hasPremium flag is true.
        if (this == UNKNOWN || this == UNKNOWN_FREE || this == UNKNOWN_PREMIUM) {
            PurchasesManager.refreshSubscriptions();
            PurchasesManager.refreshSubscriptions();
            return false;
        }
        return this.hasPremium;
    }


    private SubscriptionState(boolean forceDispatch, boolean active, boolean hasPremium) {
        this.forceDispatch = forceDispatch;
        this.active = active;
        this.hasPremium = hasPremium;
    }


    public static SubscriptionState resolveUnknown() {
        if (PurchasesManager.isShowingAds()) {
            return UNKNOWN_PREMIUM;
        }
        return UNKNOWN_FREE;
    }


    public final void setPurchase(Purchase purchase) {
        // NO_SUBSCRIPTIONS never keeps a purchase; calling setPurchase on it clears the field
        // instead.
        if (this != NO_SUBSCRIPTIONS) {
            this.purchase = purchase;
        } else {
            this.purchase = null;
        }
    }
}
