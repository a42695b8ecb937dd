package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds nothing to RecyclerView.ViewHolder beyond passing the wrapped view.
 */
public final class ViewWrapper extends RecyclerView.ViewHolder {
  public ViewWrapper(View wrapped) {
    super(wrapped);
  }
}
