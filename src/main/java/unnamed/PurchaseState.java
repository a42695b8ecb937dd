package unnamed;

/**
 * Temporary, owned by premium: the type of a subscription state (SubscriptionState).
 */
public interface PurchaseState {
}
