package unnamed;

/**
 * Keeps the binding so callers reach its views; the superclass gets the binding's root view.
 */
public final class RecyclerHolderWrapper extends androidx.recyclerview.widget.r {
    public final ItemViewBinding source;

    public RecyclerHolderWrapper(ItemViewBinding source) {
        super(source.root);
        this.source = source;
    }
}
