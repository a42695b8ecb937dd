/*
 * Binds fragment_audio_3d.xml and drives the checked state of four Audio3dView toggles from
 * nullable Boolean variables. Each setter stores its value, ORs in its own dirty bit, notifies
 * observers and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and updates only the views whose bits are set. The pager and empty view are exposed as found but
 * are never bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.Audio3dView;

/**
 * Binding for fragment_audio_3d.xml.
 */
public final class FragmentAudio3dBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 6 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final Audio3dView near;
    public final Audio3dView front;
    public final Audio3dView wide;
    public final Audio3dView grand;
    public final ViewPager pager;
    public final View emptyView;
    @Nullable
    private Boolean nearEnabled;
    @Nullable
    private Boolean frontEnabled;
    @Nullable
    private Boolean wideEnabled;
    @Nullable
    private Boolean grandEnabled;
    /**
     * Bits 1 to 4 mark a changed nearEnabled, frontEnabled, wideEnabled, grandEnabled; bit 5 asks for the first full bind.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.near, 1);
        viewIds.put(R.id.front, 2);
        viewIds.put(R.id.wide, 3);
        viewIds.put(R.id.grand, 4);
        viewIds.put(R.id.pager, 5);
        viewIds.put(R.id.emptyView, 6);
    }

    public FragmentAudio3dBinding(View view) {
        // Seven slots: the root plus the six mapped views.
        this(view, mapBindings(null, view, 7, null, viewIds));
    }

    private FragmentAudio3dBinding(View view, Object[] bindings) {
        // Zero local observable fields, because the four Boolean variables are plain fields rather
        // than observables.
        super(null, view, 0);
        this.near = (Audio3dView) bindings[1];
        this.front = (Audio3dView) bindings[2];
        this.wide = (Audio3dView) bindings[3];
        this.grand = (Audio3dView) bindings[4];
        this.pager = (ViewPager) bindings[5];
        this.emptyView = (View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Only the full-bind bit 16 is set, so the first pass sets all four views, and any
            // variable still unset counts as false.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getNearEnabled() {
        return this.nearEnabled;
    }

    public void setNearEnabled(@Nullable Boolean nearEnabled) {
        this.nearEnabled = nearEnabled;
        synchronized (this) {
            // ORing keeps the bits of other setters called before the next bind, so every changed
            // view is updated in one pass.
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Nullable
    public Boolean getFrontEnabled() {
        return this.frontEnabled;
    }

    public void setFrontEnabled(@Nullable Boolean frontEnabled) {
        this.frontEnabled = frontEnabled;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    @Nullable
    public Boolean getWideEnabled() {
        return this.wideEnabled;
    }

    public void setWideEnabled(@Nullable Boolean wideEnabled) {
        this.wideEnabled = wideEnabled;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyChange();
        requestRebind();
    }

    @Nullable
    public Boolean getGrandEnabled() {
        return this.grandEnabled;
    }

    public void setGrandEnabled(@Nullable Boolean grandEnabled) {
        this.grandEnabled = grandEnabled;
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
            // Example: after only setFrontEnabled, dirty is 2; 2 & 18 is nonzero, so front is
            // updated, while 2 & 17, 2 & 20 and 2 & 24 are zero, leaving near, wide and grand
            // untouched.
            dirty = this.dirtyFlags;
            // Reading and clearing inside one lock means a setter that runs afterwards sets a
            // fresh bit and schedules another pass.
            this.dirtyFlags = 0L;
        }
        // A null value counts as false; each view is set when its bit or the full-bind bit is set.
        if ((dirty & 17L) != 0L) {
            this.near.setChecked(nearEnabled != null && nearEnabled);
        }
        if ((dirty & 18L) != 0L) {
            this.front.setChecked(frontEnabled != null && frontEnabled);
        }
        if ((dirty & 20L) != 0L) {
            this.wide.setChecked(wideEnabled != null && wideEnabled);
        }
        if ((dirty & 24L) != 0L) {
            this.grand.setChecked(grandEnabled != null && grandEnabled);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-bind bit alone, which still matches every
            // mask, so all four views are set again.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from any setter, until executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable has a BR id.
        return false;
    }

    /**
     * No observable fields are registered, so there is no change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
