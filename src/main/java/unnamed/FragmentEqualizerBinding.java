/*
 * Binds fragment_equalizer.xml: it finds the root and ten views (switches, buttons, preset
 * spinner, the equalizer view and two sound progress controls) by id and exposes them as final
 * fields. The equalizer screen reaches its views through these fields; EqualizerRunnable, for
 * example, invalidates equalizerView and sets the presetSpinner selection. No variables are bound,
 * so dirtyFlags only tracks the first bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.CustomSwitch;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.EqualizerView;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.SoundProgress;

/**
 * Binding for fragment_equalizer.xml.
 */
public final class FragmentEqualizerBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 10 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CustomSwitch equalizerSwitch;
    public final CustomSwitch autoEqSwitch;
    public final MaterialButton headphoneButton;
    public final AppCompatImageView headphoneInfoView;
    public final AppCompatTextView presetNameText;
    public final AppCompatSpinner presetSpinner;
    public final ConstraintLayout equalizerContainer;
    public final EqualizerView equalizerView;
    public final SoundProgress volumeProgress;
    public final SoundProgress bassProgress;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.equalizerSwitch, 1);
        viewIds.put(R.id.autoEqSwitch, 2);
        viewIds.put(R.id.headphoneButton, 3);
        viewIds.put(R.id.headphoneInfoView, 4);
        viewIds.put(R.id.presetNameText, 5);
        viewIds.put(R.id.presetSpinner, 6);
        viewIds.put(R.id.equalizerContainer, 7);
        viewIds.put(R.id.equalizerView, 8);
        viewIds.put(R.id.volumeProgress, 9);
        viewIds.put(R.id.bassProgress, 10);
    }

    public FragmentEqualizerBinding(View view) {
        // Eleven slots: the root in slot 0 and the ten mapped views in slots 1 to 10, as viewIds
        // assigns them.
        this(view, mapBindings(null, view, 11, null, viewIds));
    }

    private FragmentEqualizerBinding(View view, Object[] bindings) {
        // Zero local observable fields, matching the constant false from onFieldChange.
        super(null, view, 0);
        this.equalizerSwitch = (CustomSwitch) bindings[1];
        this.autoEqSwitch = (CustomSwitch) bindings[2];
        this.headphoneButton = (MaterialButton) bindings[3];
        this.headphoneInfoView = (AppCompatImageView) bindings[4];
        this.presetNameText = (AppCompatTextView) bindings[5];
        this.presetSpinner = (AppCompatSpinner) bindings[6];
        this.equalizerContainer = (ConstraintLayout) bindings[7];
        this.equalizerView = (EqualizerView) bindings[8];
        this.volumeProgress = (SoundProgress) bindings[9];
        this.bassProgress = (SoundProgress) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared above; setRootTag then records this binding on the root
        // view so it can be looked up from that view.
        setRootTag(view);
        synchronized (this) {
            // Overwrites the initial -1 with one pending bit, which requestRebind schedules to be
            // cleared.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, because no expression sets any view.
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
            // True only between construction or invalidateAll and the next executeBindings.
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
