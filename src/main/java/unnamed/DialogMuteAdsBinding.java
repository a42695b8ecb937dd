package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for dialog_mute_ads.xml.
 */
public final class DialogMuteAdsBinding extends ViewDataBinding {
    /**
     * Maps the switch's id to slot 1 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final SwitchCompat muteAdsSwitch;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.mute_ads_switch, 1);
    }

    public DialogMuteAdsBinding(View view) {
        this(view, mapBindings(null, view, 2, null, viewIds));
    }

    private DialogMuteAdsBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.muteAdsSwitch = (SwitchCompat) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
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
