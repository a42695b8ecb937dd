package unnamed;

/**
 * The restore request PurchasesManager.ensureSubscriptionStatus builds. Nothing in the recovered
 * sources sends it, so it holds only whether the restore is forced.
 */
public final class RestorePurchasesRequest {
    public final boolean forceRestore;

    public RestorePurchasesRequest(boolean forceRestore) {
        this.forceRestore = forceRestore;
    }
}
