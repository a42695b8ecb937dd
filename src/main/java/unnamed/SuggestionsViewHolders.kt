package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** The suggestions page's row holders, one per view type; each keeps its inflated binding. */
open class SuggestionsBindingHolder<B : ViewDataBinding>(binding: B?) : RecyclerView.ViewHolder(binding!!.root) {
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
