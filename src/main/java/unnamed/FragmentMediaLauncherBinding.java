/*
 * Maps the media launcher layout's progress bar, empty-state text, content container, app list and
 * launch button to typed fields, with the usual pending-bind flag. mapBindings uses viewIds to
 * place the five views at slots 1 to 5 of a six-slot array. The private constructor casts each
 * slot, then moves the binding tag onto the root and schedules a first bind. Binds only clear the
 * flag, since no expressions are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for fragment_media_launcher.xml.
 */
public final class FragmentMediaLauncherBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 5 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ProgressBar progressView;
    public final AppCompatTextView emptyView;
    public final ConstraintLayout contentView;
    public final RecyclerView appRecyclerView;
    public final MaterialButton launchButton;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.progressView, 1);
        viewIds.put(R.id.emptyView, 2);
        viewIds.put(R.id.contentView, 3);
        viewIds.put(R.id.appRecyclerView, 4);
        viewIds.put(R.id.launchButton, 5);
    }

    public FragmentMediaLauncherBinding(View view) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(view, mapBindings(null, view, 6, null, viewIds));
    }

    private FragmentMediaLauncherBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.progressView = (ProgressBar) bindings[1];
        this.emptyView = (AppCompatTextView) bindings[2];
        // Slot 3 is a nested ConstraintLayout with its own id, separate from the root
        // ConstraintLayout in slot 0.
        this.contentView = (ConstraintLayout) bindings[3];
        this.appRecyclerView = (RecyclerView) bindings[4];
        this.launchButton = (MaterialButton) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is nulled, leaving this binding as the root's tag.
        setRootTag(view);
        synchronized (this) {
            // The flag stays 1 until the bind scheduled by requestRebind clears it.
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
        // Resets to the full-bind bit and requests a bind; no view changes, since nothing is
        // bound.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock the writers hold, so a flag set on another thread is seen.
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
