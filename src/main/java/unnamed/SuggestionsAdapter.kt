/*
 * Backs the suggestions list: each SuggestionsModel's viewType picks a layout and holder in
 * onCreateViewHolder, and onBindViewHolder fills that holder from the model's data. The fragment
 * receives clicks and ratings through listener objects, and headerView is an outside view moved
 * into the banner ad row (type 4). listSubmitted lets a header that arrives after the list trigger
 * a rebind of that row, and ratingPending gates a one-time analytics event.
 */
package unnamed

import androidx.databinding.DataBindingUtil

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syvano.analytics.AnalyticsManager
import java.util.Objects
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.SuggestionsModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.suggestions.SuggestionsFragment

class SuggestionsAdapter(diffCallback: DiffUtil.ItemCallback<SuggestionsModel>) :
    ListAdapter<SuggestionsModel, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Passed into every click and rating listener created while binding; if it is still null, the
     * listeners get null.
     */
    var fragment: SuggestionsFragment? = null
    var headerView: View? = null

    /**
     * Created from the first parent's context in onCreateViewHolder and reused for all later
     * inflations.
     */
    lateinit var layoutInflater: LayoutInflater
    /**
     * Becomes true on the first submitList and is never reset; setHeaderView checks it before
     * notifying.
     */
    var listSubmitted: Boolean = false

    // We use this to avoid duplicate events
    var ratingPending: Boolean = false

    override fun submitList(list: List<SuggestionsModel>?) {
        super.submitList(list)
        listSubmitted = true
    }

    /**
     * Only the first non-null header is kept, and later or null calls are ignored. With the ad row
     * at position 3, notifyItemChanged(3) rebinds it so the header gets inserted.
     */
    fun setHeaderView(headerView: ViewGroup?) {
        if (headerView != null && this.headerView == null) {
            this.headerView = headerView
            val items = this.currentList
            // Position of the banner ad item
            val i = items.indexOfFirst { (it as SuggestionsModel).viewType == 4 }
            if (i > 0 && listSubmitted) {
                notifyItemChanged(i)
            }
        }
    }

    /**
     * The model's viewType is also the RecyclerView view type, so it must be one of the values
     * onCreateViewHolder handles.
     */
    override fun getItemViewType(position: Int): Int {
        return (getItem(position) as SuggestionsModel).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            if ((getItem(position) as SuggestionsModel).data is String) {
                val text = (getItem(position) as SuggestionsModel).data as String
                holder.binding.headerText.text = text
            }
        } else if (holder is AdHolder) {
            val binding = holder.binding
            val header = headerView

            // The ad row shows only for non-entitled users once a header exists, queueing a
            // ViewOffsetTask with 16dp in pixels until it is attached. The hidden case queues one
            // with zeros.
            if (!PremiumEntitlementManager.isEntitled && header != null) {
                ViewUtils4.setVisibilityIfChanged(View.VISIBLE, binding.root)
                val container = binding.root
                ViewUtils4.runWhenAttached(container,
                        ViewOffsetTask(container, ViewUtils4.dpToPx(container.context, 16f), 0))
            } else {
                ViewUtils4.setGone(binding.root)
                val container = binding.root
                if (container != null) {
                    ViewUtils4.runWhenAttached(container, ViewOffsetTask(container, 0, 0))
                }
            }

            // Attach the header view in this view
            if (header != null) {
                (binding.root as ViewGroup).removeAllViews()
                // A recycled row is emptied first, and the header is added only if it has no
                // parent, because addView throws for a view that already sits in another parent.
                if (header.parent == null) {
                    (binding.root as ViewGroup).addView(header)
                }
            }
        } else if (holder is CrossPromHolder) {
            if ((getItem(position) as SuggestionsModel).data is CrossPromData) {
                val data = (getItem(position) as SuggestionsModel).data as CrossPromData
                val fragment = this.fragment

                val binding = holder.binding

                val promotionTitle = binding.titleText
                val promotionButton = binding.actionButton
                promotionTitle.text = data.title
                binding.explanationText.text = data.explanation
                binding.appIcon.setImageResource(data.appIconDrawable)
                binding.cardBackground.setImageResource(data.cardBgDrawable)
                promotionButton.backgroundTintList =
                        ColorStateList.valueOf(data.buttonColor)
                // The button is not clickable, so taps on it reach the root's CrossPromClickAction
                // listener.
                promotionButton.isClickable = false
                // For example, suggestPoint 15 shows as "15pts".
                binding.pointsText.text = data.suggestPoint.toString() + "pts"
                binding.root.setOnClickListener(CrossPromClickAction(1, fragment, data))
            }
        } else if (holder is SuggestHeaderHolder) {
            val binding = holder.binding
            val context = binding.root.context
            // The summed scores are divided by 100, so a sum of 40 gives 0.4. If animateProgressTo
            // reports no animation, the progress is set directly.
            val sum = DeviceUtils.sumInstalledPromoScores(context)
            val installedPromoPercent = sum / 100.0f
            val animated = binding.progressView.animateProgressTo(installedPromoPercent)
            if (!animated)
                binding.progressView.progress = installedPromoPercent

            val numMissingPromo = DeviceUtils.countMissingPromoApps(context)
            binding.suggestionsCountText.text = context.getString(R.string.x_new_suggestions, numMissingPromo)
        } else if (holder is RateHolder) {
            val binding = holder.binding
            val fragment = this.fragment

            binding.ratingBar.setOnRatingChangeListener(FragmentRatingListener(fragment, 2))
        } else if (holder is RecyclerHolderWrapper) {
            val data: Any = (getItem(position) as SuggestionsModel).data
            val fragment = this.fragment
            val binding = holder.source
            if (data is String) {
                binding.descriptionText.text = data
            }
            // Both listeners get the same fragment and differ only by 0 for the whole card and 1
            // for the trial button.
            binding.root.setOnClickListener(TrialCardClickListener(fragment, 0))
            binding.trialButton.setOnClickListener(TrialCardClickListener(fragment, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!::layoutInflater.isInitialized)
            layoutInflater = LayoutInflater.from(parent.context)
        // The mapping is 1 header, 5 suggest header, 4 banner ad, 6 cross promo card, 3 rate and 2
        // trial card; requireNonNull throws if inflation yields null.
        when (viewType) {
            1 -> return HeaderHolder(Objects.requireNonNull(
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_suggestions_header, parent, false) as ItemSuggestionsHeaderBinding?))
            5 -> return SuggestHeaderHolder(Objects.requireNonNull(
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_suggestions_suggest_header, parent, false) as ItemSuggestionsSuggestHeaderBinding?))
            4 -> return AdHolder(Objects.requireNonNull(
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_suggestions_banner_ad, parent, false) as ItemSuggestionsBannerAdBinding?))
            6 -> return CrossPromHolder(Objects.requireNonNull(
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_suggestions_cross_prom_card, parent, false) as ItemSuggestionsCrossPromCardBinding?))
            3 -> return RateHolder(Objects.requireNonNull(
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_suggestions_rate, parent, false) as ItemSuggestionsRateBinding?))
            2 -> return RecyclerHolderWrapper(Objects.requireNonNull(
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_suggestions_trial_card, parent, false) as ItemSuggestionsTrialCardBinding?))
            7 -> {
                // Type 7 inflates through MultiTypeHolder and wraps its target, which must be a
                // ConstraintLayout, in a DefaultHolder; a null binding throws.
                val binding = MultiTypeHolder.inflateFineItem(layoutInflater, parent)!!
                return DefaultHolder(binding.target as ConstraintLayout)
            }
            else -> {
                // Any other view type throws IllegalStateException.
                error("Unknown view type!!")
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // When a rate card attaches while the flag is set, the rating_request event with place
        // card_in_suggestions_page is flushed. The flag is then cleared, so later attachments log
        // nothing until it is set again.
        if (ratingPending && holder is RateHolder) {
            val eventBuilder = AnalyticsManager.createEventBuilder(holder.itemView.context, "rating_request")
            eventBuilder.addEvent("card_in_suggestions_page", "place")
            eventBuilder.flushEvents()
            ratingPending = false
        }
    }
}
