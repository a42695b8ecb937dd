package unnamed;

/**
 * A Play Billing subscription state as PurchasesManager keeps it; SubscriptionState is the one
 * implementation.
 */
public interface PurchaseState {
}
