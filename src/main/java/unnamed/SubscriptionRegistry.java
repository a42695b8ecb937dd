package unnamed;

/**
 * Another holder of purchase listeners that PurchasesManager asks when its own set is empty.
 */
public interface SubscriptionRegistry {
    boolean hasListeners();
}
