/*
 * Gives typed access to the back button, search view, reset button and list in the headphone model
 * layout, and keeps the dirty-flag state that ViewDataBinding polls. Construction fills a
 * five-slot array from the view tree through viewIds, casts slots 1 to 4 into the fields and tags
 * the root with this binding. It then marks a bind pending and requests one. Because nothing is
 * bound to expressions, each bind only resets dirtyFlags to zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for fragment_headphone_model.xml.
 */
public final class FragmentHeadphoneModelBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 4 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppCompatImageView backButton;
    public final SearchView searchView;
    public final MaterialButton resetButton;
    public final RecyclerView recyclerView;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.backButton, 1);
        viewIds.put(R.id.searchView, 2);
        viewIds.put(R.id.resetButton, 3);
        viewIds.put(R.id.recyclerView, 4);
    }

    public FragmentHeadphoneModelBinding(View view) {
        // Five slots: the root at 0 plus the four ids mapped in viewIds.
        this(view, mapBindings(null, view, 5, null, viewIds));
    }

    private FragmentHeadphoneModelBinding(View view, Object[] bindings) {
        // Zero local fields to observe, matching an onFieldChange that ignores every change.
        super(null, view, 0);
        this.backButton = (AppCompatImageView) bindings[1];
        this.searchView = (SearchView) bindings[2];
        this.resetButton = (MaterialButton) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared before this call stores the binding on it.
        setRootTag(view);
        synchronized (this) {
            // Flag write and requestRebind follow field setup, so a bind can only run once all
            // four fields hold their views.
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
        // Resets to the full-bind bit alone and schedules a bind; with no expressions that bind
        // just clears the flag again.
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
