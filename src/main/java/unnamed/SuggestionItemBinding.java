/*
 * Binds the suggestion item layout for Android data binding. The public constructor maps the
 * inflated views into a five-slot array and passes two of them to the parent binding. The layout
 * has no bindable variables, so the only state is mDirtyFlags: construction and invalidateAll mark
 * it dirty and request a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.TintableHorizontalProgressView;

public final class SuggestionItemBinding extends ItemSuggestionsSuggestHeaderBinding
{
    /**
     * Maps view ids to their slots in the bindings array. Slot 0 is the root, which is why
     * mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.suggestionTitleTextView, 1);
        sViewsWithIds.put(R.id.adTextView, 2);
        sViewsWithIds.put(R.id.suggestDescription, 3);
        sViewsWithIds.put(R.id.progressView, 4);
    }

    /**
     * Starts at -1 and is set to 1 in the constructor. Every read and write in the methods below
     * happens under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public SuggestionItemBinding(View view)
    {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private SuggestionItemBinding(View view, Object[] bindings)
    {
        super(view, (TintableHorizontalProgressView) bindings[4], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is bound, so running the bindings only marks them clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
