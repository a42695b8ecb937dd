/*
 * Holds the volume and bass sliders and their two percent labels from the volume and bass landing
 * layout, and keeps the pending-bind flag for them. The public constructor gets a five-slot array
 * from mapBindings keyed by viewIds. The private constructor casts slots 1 to 4 into the fields,
 * then tags the root with this binding and requests a first bind. Since no values are bound, every
 * bind just clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.SoundProgress;

/**
 * Binding for fragment_landing_volume_bass.xml.
 */
public final class FragmentLandingVolumeBassBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 4 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final SoundProgress volumeSlider;
    public final AppCompatTextView volumePercent;
    public final SoundProgress bassSlider;
    public final AppCompatTextView bassVolumePercent;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.volumeSlider, 1);
        viewIds.put(R.id.volumePercent, 2);
        viewIds.put(R.id.bassSlider, 3);
        viewIds.put(R.id.bassVolumePercent, 4);
    }

    public FragmentLandingVolumeBassBinding(View view) {
        // Five slots: the root at 0, then volume slider, volume label, bass slider and bass label
        // at 1 to 4.
        this(view, mapBindings(null, view, 5, null, viewIds));
    }

    private FragmentLandingVolumeBassBinding(View view, Object[] bindings) {
        // Zero local fields to watch, matching onFieldChange always returning false.
        super(null, view, 0);
        this.volumeSlider = (SoundProgress) bindings[1];
        this.volumePercent = (AppCompatTextView) bindings[2];
        this.bassSlider = (SoundProgress) bindings[3];
        this.bassVolumePercent = (AppCompatTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Called once the fields are set, so a lookup of the binding from the root finds a fully
        // built object.
        setRootTag(view);
        synchronized (this) {
            // Keeps hasPendingBindings true until the first requested bind has run.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to expressions, so the bind only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The rebind this requests changes no view, because executeBindings writes none.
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
