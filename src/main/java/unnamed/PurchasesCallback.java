package unnamed;

/**
 * The purchases callback PurchasesManager.initialize() keeps in PurchasesManager.purchaseCallback.
 * Nothing in the recovered sources calls it, so it holds only the kind it is built with.
 */
public final class PurchasesCallback {
    public final int kind;

    public PurchasesCallback(int kind) {
        this.kind = kind;
    }
}
