/*
 * Data binding for an ad card layout: mapBindings collects the card and eleven child views into a
 * twelve-slot array using viewIndices, and five of those views go to CrossPromItemBinding. The
 * binding has no variables, so a rebind only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

public final class AdCardBinding extends CrossPromItemBinding {
  /**
   * Maps each child view id to its slot in the array built by mapBindings; slot 0 is left for the
   * root card, hence the array size of 12.
   */
  public static final SparseIntArray viewIndices = new SparseIntArray();

  /**
   * Starts at -1 (all bits set), is 1 while a rebind is pending and 0 after executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    viewIndices.put(R.id.cardBackgroundImageView, 1);
    viewIndices.put(R.id.topSpace, 2);
    viewIndices.put(R.id.spaceVerticalLeft, 3);
    viewIndices.put(R.id.spaceVerticalRight, 4);
    viewIndices.put(R.id.appIconImageView, 5);
    viewIndices.put(R.id.adTextView, 6);
    viewIndices.put(R.id.iconSpace, 7);
    viewIndices.put(R.id.titleTextView, 8);
    viewIndices.put(R.id.explanationTextView, 9);
    viewIndices.put(R.id.installButton, 10);
    viewIndices.put(R.id.bottomSpace, 11);
  }

  public AdCardBinding(final View root) {
    this(root, mapBindings(null, root, 12, null, viewIndices));
  }

  // Receives the views found under the root, indexed as in viewIndices (index 0 is the card itself).
  private AdCardBinding(final View root, final Object[] views) {
    super(root, (AppCompatImageView) views[5], (AppCompatImageView) views[1], (AppCompatTextView) views[9], (MaterialButton) views[10], (AppCompatTextView) views[8]);
    ((CardView) views[0]).setTag(null);
    this.setRootTag(root);
    synchronized(this) {
      // Marks the binding dirty under the lock, so hasPendingBindings reports true until
      // executeBindings runs.
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable has a BR id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
