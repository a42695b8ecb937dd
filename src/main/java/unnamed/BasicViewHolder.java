package unnamed;

import android.view.View;

/**
 * Adds nothing to ViewHolderBase; it just wraps one item view.
 */
public final class BasicViewHolder extends ViewHolderBase {
    public BasicViewHolder(final View itemView) {
        super(itemView);
    }
}
