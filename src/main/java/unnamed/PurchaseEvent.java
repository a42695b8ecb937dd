package unnamed;

import com.android.billingclient.api.Purchase;
import com.syvano.purchases.SubscriptionsBaseActivity;

/**
 * A subscription state change for a purchase, kept until a subscription screen is in front to
 * hear it. Kind 0 is account hold, 1 grace period and 2 paused.
 */
public final class PurchaseEvent {
    public final Purchase purchase;
    public final int kind;

    public PurchaseEvent(Purchase purchase, int kind) {
        this.purchase = purchase;
        this.kind = kind;
    }

    /** Tells the activity, as a purchase listener, that the purchase moved into this event's state. */
    public void deliver(SubscriptionsBaseActivity activity) {
        SubscriptionState state = kind == 0 ? SubscriptionState.ACCOUNT_HOLD
                : kind == 1 ? SubscriptionState.GRACE_PERIOD : SubscriptionState.PAUSED;
        activity.onPurchaseStateChanged(PurchasesManager.oldStatus, state);
    }
}
