/*
 * Binds the description text and trial button of a suggestions trial card. The public constructor
 * has mapBindings fill a three-slot array, root first and then the two ids. The private
 * constructor casts slots 1 and 2 into the fields, clears the root's tag and tags the root with
 * this binding. It then sets the dirty bit and requests a rebind; executeBindings resets the bit
 * without writing anything, and invalidateAll sets it again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for item_suggestions_trial_card.xml.
 */
public final class ItemSuggestionsTrialCardBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 2 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppCompatTextView descriptionText;
    public final MaterialButton trialButton;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is cast to a text view and slot 2 to a MaterialButton, so the ids must map to
        // those types.
        viewIds.put(R.id.descriptionText, 1);
        viewIds.put(R.id.trialButton, 2);
    }

    public ItemSuggestionsTrialCardBinding(View view) {
        // The size 3 covers the root and the two ids above.
        this(view, mapBindings(null, view, 3, null, viewIds));
    }

    private ItemSuggestionsTrialCardBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.descriptionText = (AppCompatTextView) bindings[1];
        this.trialButton = (MaterialButton) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for lookup from the view.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which only clears the flag.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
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
