/*
 * Builds the binding for one 3D audio tile. mapBindings gathers the root plus the icon, title and
 * toggle into a four-slot array. The private constructor passes them to the ItemViewHolder
 * superclass in that superclass's parameter order. No expressions are bound, so what follows only
 * tracks one dirty bit: 1 after construction or invalidateAll, 0 after executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for item_audio_3d.xml, the tile Audio3dView inflates. The root layout is the container.
 */
public final class ItemAudio3dBinding extends ItemViewHolder {
    /**
     * Maps view ids to slots 1 to 3 in the array mapBindings returns; slot 0 is the root container.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero; the constructor sets it to 1 before any bind runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.toggle, 3);
    }

    public ItemAudio3dBinding(View view) {
        // The size 4 covers slot 0 for the root and slots 1 to 3 for the three ids.
        this(view, mapBindings(null, view, 4, null, viewIds));
    }

    private ItemAudio3dBinding(View view, Object[] bindings) {
        // The superclass takes the image, container, text and toggle in that order, so slot 1 is
        // passed before slot 0.
        super(view, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2],
                (AppCompatToggleButton) bindings[3]);
        // Clears the tag the inflated layout left on the root container, which is slot 0.
        this.container.setTag(null);
        setRootTag(view);
        synchronized (this) {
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
