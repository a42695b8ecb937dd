/*
 * Binding for a layout holding a close image, two text views and a CustomRatingView under a
 * ConstraintLayout root. The constructor maps the views into a five-slot array, keeps the close
 * image and the rating view, and schedules a first binding. No variables or observable fields
 * exist, so executeBindings only clears dirtyFlags, and hasPendingBindings reports whether it is
 * non-zero.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.CustomRatingView;

public final class RatingViewBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is the
     * root and has no entry here.
     */
    public static final SparseIntArray viewIds;
    public final AppCompatImageView closeImageView;
    public final CustomRatingView ratingBar;
    public long dirtyFlags;

    public RatingViewBinding(View view) {
        super(null, view, 0);
        // Fills 5 slots: 0 is the root, 1 the close image, 2 and 3 the title and description text
        // views, and 4 the rating view.
        Object[] bindings = mapBindings(null, view, 5, null, viewIds);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[3];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
        CustomRatingView customRatingView = (CustomRatingView) bindings[4];
        this.dirtyFlags = -1L;
        this.closeImageView = appCompatImageView;
        this.ratingBar = customRatingView;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings to run later instead of binding at once.
        requestRebind();
    }

    @Override // unnamed.ViewDataBinding
    public final void executeBindings() {
        // There is nothing to bind, so clearing the flags just marks the binding up to date.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // unnamed.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.closeImageView, 1);
        viewIds.put(R.id.rateTitleTextView, 2);
        viewIds.put(R.id.rateDescTextView, 3);
        viewIds.put(R.id.ratingBar, 4);
    }

    /**
     * Sets a dirty flag and requests a rebind, so hasPendingBindings stays true until
     * executeBindings runs.
     */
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

    /**
     * No observable fields are registered, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
