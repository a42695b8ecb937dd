package unnamed;

import com.android.billingclient.api.Purchase;

public enum SubscriptionState implements PurchaseState {
    /**
     * Constructor order is grantsAccess, canManage, hasPremium. For example, PAUSED grants access
     * and can be managed but has no premium.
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
    
    public final boolean canManage;
    public final boolean hasPremium;
    public final boolean grantsAccess;
    /**
     * Mutable state on an enum constant, shared by every user of that constant.
     */
    public Purchase purchase = null;

    /**
     * All three unknown states return false, including UNKNOWN_PREMIUM whose hasPremium is true.
     */
    public final boolean isPremium() {
        if (this == UNKNOWN || this == UNKNOWN_FREE || this == UNKNOWN_PREMIUM) {
            PremiumStatus.reportUnknownState();
            PremiumStatus.reportUnknownState();
            return false;
        }
        return this.hasPremium;
    }


    private SubscriptionState(boolean canToggle, boolean canCancel, boolean rewardsAny) {
        this.grantsAccess = canToggle;
        this.canManage = canCancel;
        this.hasPremium = rewardsAny;
    }


    /**
     * Picks an unknown state from the current premium status.
     */
    public static SubscriptionState resolveUnknown() {
        if (PremiumStatus.hasPremium()) {
            return UNKNOWN_PREMIUM;
        }
        return UNKNOWN_FREE;
    }


    /**
     * NO_SUBSCRIPTIONS never keeps a purchase.
     */
    public final void setPurchase(Purchase purchase) {
        if (this != NO_SUBSCRIPTIONS) {
            this.purchase = purchase;
        } else {
            this.purchase = null;
        }
    }
}
