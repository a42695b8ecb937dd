/*
 * Binds a gaming-card layout that has no binding variables. A static table maps each view id to a
 * slot in the array filled by mapBindings, and the constructor casts each slot to its view type.
 * The constructor then marks the binding dirty and requests a rebind. executeBindings only clears
 * that mark.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

import pl.droidsonroids.gif.GifImageView;

public final class GamingCardBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 through 11. Slot 0 is the root layout, which is why mapBindings is
     * asked for 12 slots.
     */
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.appNameTextView, 1);
        sparseIntArray.put(R.id.gamingCard, 2);
        sparseIntArray.put(R.id.gifView, 3);
        sparseIntArray.put(R.id.videoSpace, 4);
        sparseIntArray.put(R.id.gamingIconImageView, 5);
        sparseIntArray.put(R.id.gameModeSpace, 6);
        sparseIntArray.put(R.id.gamingModeTextView, 7);
        sparseIntArray.put(R.id.gamingModeDescTextView, 8);
        sparseIntArray.put(R.id.space1, 9);
        sparseIntArray.put(R.id.enhanceAudioTextView, 10);
        sparseIntArray.put(R.id.gamingModeExplanation, 11);
    }

    public GamingCardBinding(View view) {
        super(null, view, 0);
        // Kept at -1 while the views are mapped, then set to 1 below to mark one pending rebind.
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(null, view, 12, null, viewIdIndices);
        AppCompatTextView appNameTextView = (AppCompatTextView) bindings[1];
        AppCompatTextView enhanceAudioTextView = (AppCompatTextView) bindings[10];
        Space gameModeSpace = (Space) bindings[6];
        ConstraintLayout gamingCard = (ConstraintLayout) bindings[2];
        AppCompatImageView gamingIconImageView = (AppCompatImageView) bindings[5];
        AppCompatTextView gamingModeDescTextView = (AppCompatTextView) bindings[8];
        AppCompatTextView gamingModeExplanation = (AppCompatTextView) bindings[11];
        AppCompatTextView gamingModeTextView = (AppCompatTextView) bindings[7];
        GifImageView gifView = (GifImageView) bindings[3];
        Space space1 = (Space) bindings[9];
        Space videoSpace = (Space) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With no variables to apply, executing bindings only marks the binding clean, so
        // hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable has a BR id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change report never triggers a rebind.
        return false;
    }
}
