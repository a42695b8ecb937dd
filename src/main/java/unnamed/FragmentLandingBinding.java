/*
 * Exposes the landing layout's video view and its next, start and skip buttons as typed fields,
 * and tracks pending binds for ViewDataBinding. mapBindings fills a five-slot array using viewIds.
 * The private constructor casts slots 1 to 4 into the fields, clears the root's tag and stores
 * this binding on it, then marks a bind pending and requests it. A bind only zeroes dirtyFlags,
 * because no expressions are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for fragment_landing.xml.
 */
public final class FragmentLandingBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 4 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final VideoView videoView;
    public final MaterialButton nextButton;
    public final MaterialButton startButton;
    public final MaterialButton skipButton;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.videoView, 1);
        viewIds.put(R.id.nextButton, 2);
        viewIds.put(R.id.startButton, 3);
        viewIds.put(R.id.skipButton, 4);
    }

    public FragmentLandingBinding(View view) {
        // Five slots: the root at 0 and the video view and three buttons at 1 to 4.
        this(view, mapBindings(null, view, 5, null, viewIds));
    }

    private FragmentLandingBinding(View view, Object[] bindings) {
        // Zero observed local fields, so no observable object can mark this binding dirty.
        super(null, view, 0);
        this.videoView = (VideoView) bindings[1];
        this.nextButton = (MaterialButton) bindings[2];
        this.startButton = (MaterialButton) bindings[3];
        this.skipButton = (MaterialButton) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found later from its root view.
        setRootTag(view);
        synchronized (this) {
            // Pending from construction: hasPendingBindings answers true until the requested bind
            // clears this flag.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No view values to push, so the bind consists only of marking nothing pending.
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
            // Nonzero means a bind was requested by construction or invalidateAll and has not yet
            // run.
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
