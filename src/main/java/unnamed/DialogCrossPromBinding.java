/*
 * Holds the six views of the cross-promotion dialog, which are found by id once when the binding
 * is built. The public constructor has mapBindings walk the inflated view tree and put each view
 * whose id is in viewIds into its slot. The private constructor then casts each slot to its field.
 * No expressions are bound, so a rebind only clears the pending flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for dialog_cross_prom.xml.
 */
public final class DialogCrossPromBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 6 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppCompatImageView closeButton;
    public final AppCompatImageView appIcon;
    public final AppCompatTextView appName;
    public final AppCompatTextView accountName;
    public final RecyclerView recyclerView;
    public final MaterialButton installButton;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        // These slot numbers must match the casts in the private constructor: closeButton is read
        // from bindings[1] as an AppCompatImageView and installButton from bindings[6] as a
        // MaterialButton.
        viewIds.put(R.id.closeButton, 1);
        viewIds.put(R.id.appIcon, 2);
        viewIds.put(R.id.appName, 3);
        viewIds.put(R.id.accountName, 4);
        viewIds.put(R.id.recyclerView, 5);
        viewIds.put(R.id.installButton, 6);
    }

    public DialogCrossPromBinding(View view) {
        // Seven slots: index 0 holds the root and indexes 1 to 6 hold the views mapped above.
        this(view, mapBindings(null, view, 7, null, viewIds));
    }

    private DialogCrossPromBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.closeButton = (AppCompatImageView) bindings[1];
        this.appIcon = (AppCompatImageView) bindings[2];
        this.appName = (AppCompatTextView) bindings[3];
        this.accountName = (AppCompatTextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        this.installButton = (MaterialButton) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        synchronized (this) {
            // Marks a bind as pending; requestRebind schedules executeBindings, which sets the
            // flag back to 0, so hasPendingBindings reads true until then.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
