/*
 * Binds the background, icon, title, explanation, points text and action button of a
 * cross-promotion card. The public constructor has mapBindings fill a seven-slot array with the
 * root at slot 0 and the six ids at slots 1 to 6. The private constructor casts every slot to its
 * field type, clears the root's tag, tags the root with this binding and requests a rebind. After
 * construction only the dirty bit changes: invalidateAll sets it to 1, and executeBindings clears
 * it to 0. Nothing is written to the views, so the code that uses this binding fills them through
 * the public fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for item_suggestions_cross_prom_card.xml.
 */
public final class ItemSuggestionsCrossPromCardBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 6 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppCompatImageView cardBackground;
    public final AppCompatImageView appIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView explanationText;
    public final AppCompatTextView pointsText;
    public final MaterialButton actionButton;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 and 2 must hold image views, 3 to 5 text views and 6 a MaterialButton, matching
        // the casts in the private constructor.
        viewIds.put(R.id.cardBackground, 1);
        viewIds.put(R.id.appIcon, 2);
        viewIds.put(R.id.titleText, 3);
        viewIds.put(R.id.explanationText, 4);
        viewIds.put(R.id.pointsText, 5);
        viewIds.put(R.id.actionButton, 6);
    }

    public ItemSuggestionsCrossPromCardBinding(View view) {
        // The size 7 is the root plus the six ids; adding an id above means raising it.
        this(view, mapBindings(null, view, 7, null, viewIds));
    }

    private ItemSuggestionsCrossPromCardBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.cardBackground = (AppCompatImageView) bindings[1];
        this.appIcon = (AppCompatImageView) bindings[2];
        this.titleText = (AppCompatTextView) bindings[3];
        this.explanationText = (AppCompatTextView) bindings[4];
        this.pointsText = (AppCompatTextView) bindings[5];
        this.actionButton = (MaterialButton) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found from it.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Queues executeBindings, which only resets the flag to 0.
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
