/*
 * Binds fragment_account_hold.xml: it looks up the root plus a Lottie animation view and two
 * buttons by id and exposes them as final fields. With no variables, the only state is a flag
 * saying whether the first bind has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for fragment_account_hold.xml.
 */
public final class FragmentAccountHoldBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 3 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LottieAnimationView lav;
    public final MaterialButton btnGotIt;
    public final MaterialButton btnGoToSubs;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.lav, 1);
        viewIds.put(R.id.btnGotIt, 2);
        viewIds.put(R.id.btnGoToSubs, 3);
    }

    public FragmentAccountHoldBinding(View view) {
        // Four slots: root at 0, then lav, btnGotIt and btnGoToSubs at 1 to 3, as set in viewIds.
        this(view, mapBindings(null, view, 4, null, viewIds));
    }

    private FragmentAccountHoldBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.lav = (LottieAnimationView) bindings[1];
        this.btnGotIt = (MaterialButton) bindings[2];
        this.btnGoToSubs = (MaterialButton) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the root's plain tag above, then records this binding on the root view through
        // setRootTag.
        setRootTag(view);
        synchronized (this) {
            // Replaces the initial -1, so hasPendingBindings stays true until executeBindings
            // runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, because the layout has no expressions.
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
