package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Binding for fragment_unlock_game_mode.xml.
 */
public final class FragmentUnlockGameModeBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 6 in the array mapBindings returns; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppCompatImageView closeButton;
    public final AppCompatImageView appIconImage;
    public final AppCompatTextView appNameText;
    public final AppCompatTextView accountNameText;
    public final MaterialButton installButton;
    public final RecyclerView crossPromList;
    /**
     * Nonzero while a bind is pending; nothing is bound to expressions.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.closeButton, 1);
        viewIds.put(R.id.appIconImage, 2);
        viewIds.put(R.id.appNameText, 3);
        viewIds.put(R.id.accountNameText, 4);
        viewIds.put(R.id.installButton, 5);
        viewIds.put(R.id.crossPromList, 6);
    }

    public FragmentUnlockGameModeBinding(View view) {
        this(view, mapBindings(null, view, 7, null, viewIds));
    }

    private FragmentUnlockGameModeBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.closeButton = (AppCompatImageView) bindings[1];
        this.appIconImage = (AppCompatImageView) bindings[2];
        this.appNameText = (AppCompatTextView) bindings[3];
        this.accountNameText = (AppCompatTextView) bindings[4];
        this.installButton = (MaterialButton) bindings[5];
        this.crossPromList = (RecyclerView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
