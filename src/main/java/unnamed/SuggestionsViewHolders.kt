/*
 * Each holder subclass fixes the binding type of one row layout and passes its binding to
 * SuggestionsBindingHolder. That base hands the binding's root view to RecyclerView and keeps the
 * binding typed for the adapter to fill. DefaultHolder takes a plain view for rows without a
 * binding.
 */
package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** The suggestions page's row holders, one per view type; each keeps its inflated binding. */
open class SuggestionsBindingHolder<B : ViewDataBinding>(binding: B?) : RecyclerView.ViewHolder(binding!!.root) {
    /**
     * The constructor call and this field both assert non-null, so a null binding fails with
     * NullPointerException before any holder exists.
     */
    val binding: B = binding!!
}

class HeaderHolder(binding: ItemSuggestionsHeaderBinding?) : SuggestionsBindingHolder<ItemSuggestionsHeaderBinding>(binding)

class AdHolder(binding: ItemSuggestionsBannerAdBinding?) : SuggestionsBindingHolder<ItemSuggestionsBannerAdBinding>(binding)

class CrossPromHolder(binding: ItemSuggestionsCrossPromCardBinding?) :
    SuggestionsBindingHolder<ItemSuggestionsCrossPromCardBinding>(binding)

class SuggestHeaderHolder(binding: ItemSuggestionsSuggestHeaderBinding?) :
    SuggestionsBindingHolder<ItemSuggestionsSuggestHeaderBinding>(binding)

class RateHolder(binding: ItemSuggestionsRateBinding?) : SuggestionsBindingHolder<ItemSuggestionsRateBinding>(binding)

class DefaultHolder(view: View) : RecyclerView.ViewHolder(view)

class TrialCardViewHolder(binding: ItemMoreOfAppsTrialCardBinding?) :
    SuggestionsBindingHolder<ItemMoreOfAppsTrialCardBinding>(binding)

// The more-apps page's adapter names the same holders otherwise.
typealias RateViewHolder = RateHolder
typealias SuggestHeaderViewHolder = SuggestHeaderHolder
typealias CrossPromViewHolder = CrossPromHolder
typealias PlaceholderViewHolder = DefaultHolder
