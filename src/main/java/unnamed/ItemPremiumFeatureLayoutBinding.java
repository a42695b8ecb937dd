/*
 * Binds the icon, title and description views of one premium feature item. mapBindings walks the
 * inflated tree into a four-slot array, with the root at slot 0 and the three ids at slots 1 to 3.
 * The private constructor casts each slot into a field, clears the root's tag and marks the
 * binding dirty. executeBindings only resets the dirty bit to 0, since the layout has no bound
 * expressions; the views are filled by whatever code reads the public fields.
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
 * Binding for item_premium_feature_layout.xml: a feature's icon, title and description.
 */
public final class ItemPremiumFeatureLayoutBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 3 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppCompatImageView featureIcon;
    public final AppCompatTextView featureTitle;
    public final AppCompatTextView featureDescription;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        // The numbers here decide which array slot each field is cast from in the private
        // constructor.
        viewIds.put(R.id.featureIcon, 1);
        viewIds.put(R.id.featureTitle, 2);
        viewIds.put(R.id.featureDescription, 3);
    }

    public ItemPremiumFeatureLayoutBinding(View view) {
        // The size 4 is the root plus three ids; it must grow with any id added above.
        this(view, mapBindings(null, view, 4, null, viewIds));
    }

    private ItemPremiumFeatureLayoutBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.featureIcon = (AppCompatImageView) bindings[1];
        this.featureTitle = (AppCompatTextView) bindings[2];
        this.featureDescription = (AppCompatTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the binding can be looked up from the view.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the flag just set to 1.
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
