/*
 * Abstract data binding base that keeps one title text view, which a subclass passes in with the
 * root.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_medialauncher_category; CategoryItemBinding finds them.
 */
public abstract class BindingViewHolder extends ViewDataBinding {
    public final AppCompatTextView titleView;

    protected BindingViewHolder(View root, AppCompatTextView titleView) {
        // A null component and zero observable fields, so nothing observed triggers a rebind here.
        super(null, root, 0);
        this.titleView = titleView;
    }
}
