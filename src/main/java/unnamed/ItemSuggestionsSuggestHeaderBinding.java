/*
 * Holds the progress view and count text of a suggestions header for the code that fills them. It
 * has no binding logic of its own; a concrete subclass supplies the views and the abstract
 * ViewDataBinding methods.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.TintableHorizontalProgressView;

/**
 * Views of item_suggestions_suggest_header that the suggestions list fills; SuggestionItemBinding
 * finds them.
 */
public abstract class ItemSuggestionsSuggestHeaderBinding extends ViewDataBinding {
    public final TintableHorizontalProgressView progressView;
    public final AppCompatTextView suggestionsCountText;

    protected ItemSuggestionsSuggestHeaderBinding(View root, TintableHorizontalProgressView progressView,
            AppCompatTextView suggestionsCountText) {
        // Passes no binding component and 0 observed fields, so no field changes are tracked.
        super(null, root, 0);
        this.progressView = progressView;
        this.suggestionsCountText = suggestionsCountText;
    }
}
