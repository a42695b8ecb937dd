package unnamed;

/**
 * The registry PurchasesManager consults; null means EmptySubscriptionRegistry.
 */
public final class SubscriptionHolder {
    public static volatile SubscriptionRegistry registry;

    private SubscriptionHolder() {
    }
}
