package unnamed;

/**
 * Something whose presence asks PurchasesManager to set up the Play Billing client.
 */
public interface BillingClientOwner {
    boolean shouldInitializeBillingClient();
}
