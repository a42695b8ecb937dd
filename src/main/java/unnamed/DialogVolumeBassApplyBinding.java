/*
 * Holds the six views of the dialog that applies volume and bass, which are found by id when the
 * binding is built. mapBindings puts each view whose id is in viewIds into its slot of a
 * seven-slot array, and the private constructor casts each slot to its field. No expressions are
 * bound, so a rebind only clears the pending flag.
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
 * Binding for dialog_volume_bass_apply.xml.
 */
public final class DialogVolumeBassApplyBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 6 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * This is not the root: the root ConstraintLayout sits in slot 0, and this one is read from
     * slot 1.
     */
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView icon;
    public final AppCompatTextView messageText;
    public final MaterialButton applyButton;
    public final MaterialButton cancelButton;
    /**
     * A second inner ConstraintLayout, read from slot 6.
     */
    public final ConstraintLayout progressLayout;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.contentLayout, 1);
        viewIds.put(R.id.icon, 2);
        viewIds.put(R.id.messageText, 3);
        viewIds.put(R.id.applyButton, 4);
        viewIds.put(R.id.cancelButton, 5);
        // The slot numbers match the indexes read in the private constructor: contentLayout is at
        // 1 and progressLayout is at 6.
        viewIds.put(R.id.progressLayout, 6);
    }

    public DialogVolumeBassApplyBinding(View view) {
        // Seven slots: index 0 for the root plus indexes 1 to 6 for the views mapped above.
        this(view, mapBindings(null, view, 7, null, viewIds));
    }

    private DialogVolumeBassApplyBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.icon = (AppCompatImageView) bindings[2];
        this.messageText = (AppCompatTextView) bindings[3];
        this.applyButton = (MaterialButton) bindings[4];
        this.cancelButton = (MaterialButton) bindings[5];
        this.progressLayout = (ConstraintLayout) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which sets dirtyFlags to 0; until then, hasPendingBindings
        // returns true.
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
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
