/*
 * Binds four Audio3dView views in the 3D audio landing layout to four nullable Boolean checked
 * values. Each setter stores its value, sets its own bit in dirtyFlags, notifies observers and
 * schedules a rebind. executeBindings later takes a snapshot of the flags, clears them and pushes
 * only the flagged values into the views through setChecked. Construction and invalidateAll set
 * the full-bind bit, so the next bind updates all four views from the current values. The values
 * are reached only through their getters and setters, as setVariable handles no id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.Audio3dView;

/**
 * Binding for fragment_landing_audio_3d.xml.
 */
public final class FragmentLandingAudio3dBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 4 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final Audio3dView cv1;
    public final Audio3dView cv2;
    public final Audio3dView cv3;
    public final Audio3dView cv4;
    /**
     * Stays null until setCv1Checked runs, so the first bind leaves cv1 unchecked.
     */
    @Nullable
    public Boolean cv1Checked;
    @Nullable
    public Boolean cv2Checked;
    @Nullable
    public Boolean cv3Checked;
    @Nullable
    public Boolean cv4Checked;
    /**
     * Bits 1 to 4 mark a changed cv1Checked, cv2Checked, cv3Checked, cv4Checked; bit 5 asks for the first full bind.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.cv1, 1);
        viewIds.put(R.id.cv2, 2);
        viewIds.put(R.id.cv3, 3);
        viewIds.put(R.id.cv4, 4);
    }

    public FragmentLandingAudio3dBinding(View view) {
        // Five slots: the root at 0 and cv1 to cv4 at 1 to 4.
        this(view, mapBindings(null, view, 5, null, viewIds));
    }

    private FragmentLandingAudio3dBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.cv1 = (Audio3dView) bindings[1];
        this.cv2 = (Audio3dView) bindings[2];
        this.cv3 = (Audio3dView) bindings[3];
        this.cv4 = (Audio3dView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 16 is the full-bind bit alone, so the first executeBindings passes every mask (17,
            // 18, 20 and 24) and sets all four views.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getCv1Checked() {
        return this.cv1Checked;
    }

    /**
     * The field is written before the bit is set under the lock, so a bind that takes its snapshot
     * after this setter's lock sees the new value.
     */
    public void setCv1Checked(@Nullable Boolean cv1Checked) {
        this.cv1Checked = cv1Checked;
        synchronized (this) {
            // OR keeps the bits of other pending changes; if the full bind is still pending, 16 |
            // 1 gives 17 and all four views are still set.
            this.dirtyFlags |= 1L;
        }
        // notifyChange reports a change to all properties of this binding, not just cv1Checked, to
        // its observers.
        notifyChange();
        requestRebind();
    }

    @Nullable
    public Boolean getCv2Checked() {
        return this.cv2Checked;
    }

    public void setCv2Checked(@Nullable Boolean cv2Checked) {
        this.cv2Checked = cv2Checked;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    @Nullable
    public Boolean getCv3Checked() {
        return this.cv3Checked;
    }

    public void setCv3Checked(@Nullable Boolean cv3Checked) {
        this.cv3Checked = cv3Checked;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyChange();
        requestRebind();
    }

    @Nullable
    public Boolean getCv4Checked() {
        return this.cv4Checked;
    }

    public void setCv4Checked(@Nullable Boolean cv4Checked) {
        this.cv4Checked = cv4Checked;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Clearing inside the same lock as the snapshot means a setter that runs after this
            // point sets a fresh bit and schedules its own bind, so its change is not lost.
            this.dirtyFlags = 0L;
        }
        // A null value counts as false; each view is set when its bit or the full-bind bit is set.
        if ((dirty & 17L) != 0L) {
            this.cv1.setChecked(cv1Checked != null && cv1Checked);
        }
        // After only setCv2Checked(false), dirty is 2: 2 & 17 is 0, 2 & 18 is 2, and 2 & 20 and 2
        // & 24 are 0, so cv2 alone is updated.
        if ((dirty & 18L) != 0L) {
            this.cv2.setChecked(cv2Checked != null && cv2Checked);
        }
        if ((dirty & 20L) != 0L) {
            this.cv3.setChecked(cv3Checked != null && cv3Checked);
        }
        if ((dirty & 24L) != 0L) {
            this.cv4.setChecked(cv4Checked != null && cv4Checked);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Drops any per-value bits in favour of the full-bind bit, which every mask includes,
            // so all four views are rewritten from their current values.
            this.dirtyFlags = 16L;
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
