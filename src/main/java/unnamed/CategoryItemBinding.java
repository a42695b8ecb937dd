/*
 * Binds a category list item: a root LinearLayout plus one text view, which goes to
 * BindingViewHolder. It has no variables, so binding only clears a dirty flag that the constructor
 * and invalidateAll set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

public final class CategoryItemBinding extends BindingViewHolder {
    /**
     * Slot 0 is kept for the root, so categoryTextView takes slot 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout categoryLayout;

    static {
        viewIds.put(R.id.categoryTextView, 1);
    }

    public CategoryItemBinding(View view) {
        // 2 is the slot count: the root plus one mapped ID.
        this(view, mapBindings(null, view, 2, null, viewIds));
    }

    private CategoryItemBinding(View view, Object[] objArr) {
        // Slot 1 is handed to the superclass as the text view.
        super(view, (AppCompatTextView) objArr[1]);
        this.categoryLayout = (LinearLayout) objArr[0];
        this.categoryLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // The flag is raised under the lock and then cleared by executeBindings, so
            // hasPendingBindings is false after construction.
            this.dirtyFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag is raised first, so hasPendingBindings stays true until the rebind runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable has a BR id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because there are no observable fields, so no field change triggers a
        // rebind.
        return false;
    }
}
