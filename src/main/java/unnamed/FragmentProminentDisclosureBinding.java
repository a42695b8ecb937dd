/*
 * Binds fragment_prominent_disclosure.xml, which has no view looked up by id, so only the root
 * layout is mapped and no view field is kept. The constructor marks the binding dirty and requests
 * a rebind; executeBindings just clears that flag, and invalidateAll sets it again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for fragment_prominent_disclosure.xml: the root layout alone.
 */
public final class FragmentProminentDisclosureBinding extends ViewDataBinding {
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    public FragmentProminentDisclosureBinding(View view) {
        // One slot holds the root, and viewIds is null because no child is looked up.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private FragmentProminentDisclosureBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports true until the requested bind runs.
            this.dirtyFlags = 1L;
        }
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
