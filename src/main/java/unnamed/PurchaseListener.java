package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Registered with PurchasesManager to hear about Play Billing purchases. Every callback but the
 * two registration questions does nothing unless overridden.
 */
public interface PurchaseListener extends BillingClientOwner {
    /** True to be told about every change, not only changes of state. */
    boolean isListenAllChanges();

    /** True when removing this listener removes every listener of the same class. */
    boolean isRemoveAllInstances();

    @Override
    default boolean shouldInitializeBillingClient() {
        return true;
    }

    default void onPurchasesReady(List<Purchase> purchases) {
    }

    default void onAcknowledgementStarted(int acknowledgementCount) {
    }

    default void onPurchaseVerified(Purchase purchase) {
    }

    default void onPurchaseNotVerified(Purchase purchase, String purchaseData) {
    }

    default void onPurchaseAcknowledged(Purchase purchase) {
    }

    default void onPurchaseNotAcknowledged(Purchase purchase) {
    }

    default void onError(Purchase purchase, int errorCode, String errorMessage, Exception e) {
    }

    default void onPurchasesUpdated() {
    }

    default void onNewPurchaseDetected() {
    }

    default void onPurchaseStateChanged(PurchaseState oldState, PurchaseState newState) {
    }

    default void onPurchasesUpdatedCallback(BillingResult billingResult, List<Purchase> purchases) {
    }

    default void onPurchaseVerifyCallback(boolean purchaseVerified) {
    }

    default void onPurchasesCheckFinished() {
    }

    default void onAllAcknowledgementsFinished() {
    }
}
