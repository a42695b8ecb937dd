/*
 * Gives typed access to eight views in the optimize step of the media launcher: a video view with
 * its loading bar, an in-progress layout with its text, and a finished layout with app icon, text
 * and open button. mapBindings places them at slots 1 to 8 of a nine-slot array via viewIds, and
 * the private constructor casts each slot into its field. The root then gets this binding as its
 * tag, and a first bind is requested. As no expressions are bound, every bind just clears
 * dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for fragment_media_launcher_optimize.xml.
 */
public final class FragmentMediaLauncherOptimizeBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 8 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final VideoView videoView;
    public final ProgressBar videoLoadingView;
    public final ConstraintLayout optimizingLayout;
    public final AppCompatTextView optimizingText;
    public final ConstraintLayout optimizedLayout;
    public final AppCompatImageView appIcon;
    public final AppCompatTextView optimizedText;
    public final MaterialButton openButton;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.videoView, 1);
        viewIds.put(R.id.videoLoadingView, 2);
        viewIds.put(R.id.optimizingLayout, 3);
        viewIds.put(R.id.optimizingText, 4);
        viewIds.put(R.id.optimizedLayout, 5);
        viewIds.put(R.id.appIcon, 6);
        viewIds.put(R.id.optimizedText, 7);
        viewIds.put(R.id.openButton, 8);
    }

    public FragmentMediaLauncherOptimizeBinding(View view) {
        // Nine slots: the root at 0 and the eight id-mapped views at 1 to 8.
        this(view, mapBindings(null, view, 9, null, viewIds));
    }

    private FragmentMediaLauncherOptimizeBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.videoView = (VideoView) bindings[1];
        this.videoLoadingView = (ProgressBar) bindings[2];
        // Slots 3 and 5 both hold nested ConstraintLayouts, each distinct from the root in slot 0;
        // mixing their ids in viewIds would swap the two fields.
        this.optimizingLayout = (ConstraintLayout) bindings[3];
        this.optimizingText = (AppCompatTextView) bindings[4];
        this.optimizedLayout = (ConstraintLayout) bindings[5];
        this.appIcon = (AppCompatImageView) bindings[6];
        this.optimizedText = (AppCompatTextView) bindings[7];
        this.openButton = (MaterialButton) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding once its old tag has been cleared.
        setRootTag(view);
        synchronized (this) {
            // Pending from construction until the scheduled bind runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With no bound values, the bind only clears the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Marks the full-bind bit again and requests a bind that changes no view.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll until executeBindings has run.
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
