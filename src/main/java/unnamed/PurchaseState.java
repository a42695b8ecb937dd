package unnamed;

/**
<<<<<<< HEAD
 * A Play Billing subscription state as PurchasesManager keeps it; SubscriptionState is the one
 * implementation.
=======
 * Temporary, owned by premium: the type of a subscription state (SubscriptionState).
>>>>>>> analytics
 */
public interface PurchaseState {
}
