/*
 * Holds typed references to the four views with ids in the game mode layout and runs the binding's
 * dirty-flag cycle for it. The public constructor has mapBindings walk the inflated tree and fill
 * a five-slot array using viewIds. The private constructor then casts each slot into its field,
 * moves the binding tag onto the root and schedules a first bind. No expressions are bound, so
 * executeBindings only clears dirtyFlags, and hasPendingBindings reports true from construction
 * until that first bind runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for fragment_game_mode.xml.
 */
public final class FragmentGameModeBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 4 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppCompatTextView subtitle;
    public final ViewPager viewPager;
    public final AppCompatTextView emptyState;
    public final MaterialButton ctaButton;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.subtitle, 1);
        viewIds.put(R.id.viewPager, 2);
        viewIds.put(R.id.emptyState, 3);
        viewIds.put(R.id.ctaButton, 4);
    }

    public FragmentGameModeBinding(View view) {
        // The array is sized by the count 5, so the count must be higher than the largest slot in
        // viewIds; slot 4 needs at least five entries.
        this(view, mapBindings(null, view, 5, null, viewIds));
    }

    private FragmentGameModeBinding(View view, Object[] bindings) {
        // Null binding component and zero observed local fields mean no observable object is
        // tracked, which is why onFieldChange can return false.
        super(null, view, 0);
        this.subtitle = (AppCompatTextView) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.emptyState = (AppCompatTextView) bindings[3];
        this.ctaButton = (MaterialButton) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's own tag is cleared, so the root view then carries this binding and
        // it can be looked up from the view.
        setRootTag(view);
        synchronized (this) {
            // Overwrites the -1 from the field initializer with the single full-bind bit, so a
            // bind stays pending until requestRebind leads to executeBindings.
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
        // False means no property change ever schedules a rebind here.
        return false;
    }
}
