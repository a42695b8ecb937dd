/*
 * Data-binding base for a list item that holds an icon, container, title and toggle view for
 * abstract subclasses to bind.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemViewHolder extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    public final AppCompatTextView title;
    public final AppCompatToggleButton toggle;

    static {
        NONE = 0;
    }

    public ItemViewHolder(View view,
                          AppCompatImageView icon,
                          ConstraintLayout container,
                          AppCompatTextView title,
                          AppCompatToggleButton toggle
    ) {
        // Passes no binding component and zero observed local fields; the four views are only
        // stored for subclasses and callers.
        super(null, view, 0);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.toggle = toggle;
    }
}
