/*
 * Unlike the other bindings here, this one does none of its own setup. Its constructor only stores
 * the three views it is given. It clears no tag, requests no rebind and leaves dirtyFlags at 0.
 * invalidateAll sets the flag to 1, and hasPendingBindings then reports true until executeBindings
 * sets it back to 0.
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
 * Binding for item_medialauncher_app_info.xml. The app's DataBinderMapperImpl maps its views and
 * wires it up itself, so mapBindings and requestRebind are open to it here.
 */
public final class ItemMedialauncherAppInfoBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 and 2; slot 0 is the root layout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameView;
    /**
     * It has no initializer, so it starts at 0 and hasPendingBindings returns false until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.iconView, 1);
        viewsWithIds.put(R.id.nameView, 2);
    }

    /**
     * The views are stored as given; the caller decides which mapped slot fills each field.
     */
    public ItemMedialauncherAppInfoBinding(View view, AppCompatImageView iconView, ConstraintLayout rootLayout,
            AppCompatTextView nameView) {
        super(null, view, 0);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }

    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // numBindings must be at least 3 so that slot 2 fits in the array.
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    @Override
    public void requestRebind() {
        // Only widens access to public; the behaviour is the superclass's.
        super.requestRebind();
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
