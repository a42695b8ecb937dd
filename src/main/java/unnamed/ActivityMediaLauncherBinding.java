/*
 * Binds the inflated activity_media_launcher layout and exposes its close button. With no
 * variables or observed fields, a rebind only resets dirtyFlags. The constructor marks the binding
 * dirty and requests a rebind, which clears the flag again through executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for activity_media_launcher.xml.
 */
public final class ActivityMediaLauncherBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 1 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Read from slot 1 of the mapped array; if the view with that id is not an AppCompatImageView,
     * construction throws ClassCastException.
     */
    public final AppCompatImageView closeButton;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.closeButton, 1);
    }

    public ActivityMediaLauncherBinding(View view) {
        // The count 2 covers the root plus one mapped view; it must grow if viewIds gains an
        // entry.
        this(view, mapBindings(null, view, 2, null, viewIds));
    }

    private ActivityMediaLauncherBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.closeButton = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Replaces the layout's own root tag with this binding, so the binding can later be found
        // from the view.
        setRootTag(view);
        synchronized (this) {
            // Set before requestRebind, so hasPendingBindings is true until executeBindings clears
            // it.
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
        // executeBindings only resets the flag, so no view changes on this rebind.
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
        // False means no field change triggers a rebind.
        return false;
    }
}
