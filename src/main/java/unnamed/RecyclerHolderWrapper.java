/*
 * RecyclerView holder whose item view is the root of an ItemSuggestionsTrialCardBinding; the
 * binding is kept so callers can reach its views.
 */
package unnamed;

public final class RecyclerHolderWrapper extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemSuggestionsTrialCardBinding source;

    public RecyclerHolderWrapper(ItemSuggestionsTrialCardBinding source) {
        super(source.getRoot());
        this.source = source;
    }
}
