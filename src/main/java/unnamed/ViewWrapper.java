package unnamed;

import android.view.View;

/**
 * Adds nothing to ViewHolderBase beyond passing the wrapped view.
 */
public final class ViewWrapper extends ViewHolderBase {
  public ViewWrapper(View wrapped) {
    super(wrapped);
  }
}
