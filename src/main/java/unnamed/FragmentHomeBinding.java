/*
 * Links the home layout's fragment host and bottom navigation bar to typed fields and tracks
 * whether a bind is pending. The root and the two id-mapped views come back from mapBindings in a
 * three-slot array, each cast to its field. The root is then tagged with this binding, and a first
 * bind is requested. Binds only clear dirtyFlags, since the layout binds no expressions or
 * variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for fragment_home.xml.
 */
public final class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 2 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final FragmentContainerView homeHostFragment;
    public final BottomNavigationView navigationBar;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.homeHostFragment, 1);
        viewIds.put(R.id.navigationBar, 2);
    }

    public FragmentHomeBinding(View view) {
        // Three slots: the root at 0, the fragment host at 1 and the navigation bar at 2, as set
        // in viewIds.
        this(view, mapBindings(null, view, 3, null, viewIds));
    }

    private FragmentHomeBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.homeHostFragment = (FragmentContainerView) bindings[1];
        this.navigationBar = (BottomNavigationView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view; the earlier setTag(null) removes the
        // root's previous tag first.
        setRootTag(view);
        synchronized (this) {
            // Keeps hasPendingBindings true until the requested bind runs executeBindings.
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
            // Reads under the same lock the writers use, so it never sees a half-finished update
            // from another thread.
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
