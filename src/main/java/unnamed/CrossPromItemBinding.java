/*
 * Abstract binding base that stores the views a cross-promotion card fills, passed in by a
 * subclass once its layout has been mapped. The fields are final, so each binding keeps the same
 * views for its whole life.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of item_cross_prom_layout that a cross-promotion card fills; AdCardBinding finds them.
 */
public abstract class CrossPromItemBinding extends ViewDataBinding {
    public final AppCompatImageView appIconView;
    public final AppCompatImageView cardBackgroundView;
    public final AppCompatTextView explanationView;
    public final MaterialButton actionButton;
    public final AppCompatTextView titleView;

    /**
     * Argument order matters: the two image views and the two text views share types, so swapped
     * arguments compile but store the wrong views.
     */
    protected CrossPromItemBinding(View root, AppCompatImageView appIconView, AppCompatImageView cardBackgroundView,
            AppCompatTextView explanationView, MaterialButton actionButton, AppCompatTextView titleView) {
        // A null component and zero observable fields, so no data change triggers a rebind through
        // this base.
        super(null, root, 0);
        this.appIconView = appIconView;
        this.cardBackgroundView = cardBackgroundView;
        this.explanationView = explanationView;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }
}
