/*
 * Binds fragment_about.xml: mapBindings finds the root layout and five views by id into a slot
 * array, and the constructor exposes them as typed final fields. The layout binds no variables or
 * observables, so dirtyFlags only records whether a first bind is still pending.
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
 * Binding for fragment_about.xml.
 */
public final class FragmentAboutBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 5 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppCompatImageView logoImage;
    public final AppCompatTextView versionText;
    public final MaterialButton rateButton;
    public final MaterialButton shareButton;
    public final MaterialButton feedbackButton;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.logoImage, 1);
        viewIds.put(R.id.versionText, 2);
        viewIds.put(R.id.rateButton, 3);
        viewIds.put(R.id.shareButton, 4);
        viewIds.put(R.id.feedbackButton, 5);
    }

    public FragmentAboutBinding(View view) {
        // Six slots: the root in slot 0 plus the five mapped views; if a view's type in the layout
        // differs from its cast below, a ClassCastException is thrown.
        this(view, mapBindings(null, view, 6, null, viewIds));
    }

    private FragmentAboutBinding(View view, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to react to.
        super(null, view, 0);
        this.logoImage = (AppCompatImageView) bindings[1];
        this.versionText = (AppCompatTextView) bindings[2];
        this.rateButton = (MaterialButton) bindings[3];
        this.shareButton = (MaterialButton) bindings[4];
        this.feedbackButton = (MaterialButton) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared above; setRootTag then stores this binding on the root
        // view so it can be found again from that view.
        setRootTag(view);
        synchronized (this) {
            // Overwrites the initial -1 with a single pending bit, which requestRebind schedules
            // to be cleared.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since no expression writes anything to the views.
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
