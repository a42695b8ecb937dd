package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds nothing to RecyclerView.ViewHolder; it just wraps one item view.
 */
public final class BasicViewHolder extends RecyclerView.ViewHolder {
    public BasicViewHolder(final View itemView) {
        super(itemView);
    }
}
