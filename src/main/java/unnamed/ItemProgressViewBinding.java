/*
 * Binds the line, icon, label and progress text of a progress item. The public constructor has
 * mapBindings fill a five-slot array, root first and then the four ids. The private constructor
 * casts each slot into its field and clears the root's tag. It then sets the dirty bit and asks
 * for a rebind. executeBindings resets the bit without touching any view, because nothing in the
 * layout is bound to an expression.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for item_progress_view.xml.
 */
public final class ItemProgressViewBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 4 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final View soundLine;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;
    public final AppCompatTextView progressText;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        // soundLine is read as a plain View, so any view type at this id is accepted; the other
        // slots must match their casts.
        viewIds.put(R.id.soundLine, 1);
        viewIds.put(R.id.iconImage, 2);
        viewIds.put(R.id.labelText, 3);
        viewIds.put(R.id.progressText, 4);
    }

    public ItemProgressViewBinding(View view) {
        // The size 5 is the root plus the four ids above.
        this(view, mapBindings(null, view, 5, null, viewIds));
    }

    private ItemProgressViewBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.soundLine = (View) bindings[1];
        this.iconImage = (AppCompatImageView) bindings[2];
        this.labelText = (AppCompatTextView) bindings[3];
        this.progressText = (AppCompatTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag for lookup from the view.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The scheduled bind only clears the flag set above.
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
