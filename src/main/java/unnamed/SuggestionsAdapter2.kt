/*
 * Feeds a RecyclerView list of suggestion rows of several kinds, where each row's viewType selects
 * which layout is inflated and how it is filled. The trial card and cross promotion rows take
 * their content from the item's data. The header row computes its progress and count from what is
 * installed on the device. Click and rating handlers capture the fragment field at bind time, so
 * it must be set before binding for the handlers to reach it. While ratingLogPending is set, the
 * next attach of a rating row sends a single analytics event.
 */
package unnamed

import androidx.databinding.DataBindingUtil

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syvano.analytics.AnalyticsManager
import com.google.android.material.button.MaterialButton
import java.util.Objects
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.SuggestionsModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.TintableHorizontalProgressView
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.moreapps.MoreOfOurAppsFragment

class SuggestionsAdapter2(diffCallback: DiffUtil.ItemCallback<SuggestionsModel>) :
    ListAdapter<SuggestionsModel, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Created from the first parent's context on first use and reused for every later inflation.
     */
    lateinit var layoutInflater: LayoutInflater

    @JvmField
    var fragment: MoreOfOurAppsFragment? = null

    /**
     * While true, attaching a rating row logs an event; the flag is cleared right after that event
     * is sent.
     */
    @JvmField
    var ratingLogPending = false

    /**
     * The item's viewType must be one that onCreateViewHolder handles.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TrialCardViewHolder -> {
                val item = getItem(position)
                val data = item.data
                val fragment = this.fragment
                val binding = holder.binding
                // When data is not a String, the title text is left unchanged.
                if (data is String) {
                    binding.titleText.text = data
                }
                // Both listeners capture the fragment as it is now. The trailing index separates
                // the card's handler from the feedback button's.
                binding.root.setOnClickListener(TrialCardClickListener(fragment, 0))
                binding.feedbackButton.setOnClickListener(TrialCardClickListener(fragment, 1))
            }

            is RateViewHolder -> {
                val fragment = this.fragment
                val binding = holder.binding
                // Every bind sets a new listener, replacing the one left from the holder's
                // previous use.
                binding.ratingBar.setOnRatingChangeListener(FragmentRatingListener(fragment, 3))
            }

            is SuggestHeaderViewHolder -> {
                val binding = holder.binding
                val root: View = binding.root
                val context = root.context
                // The summed promo score is divided by 100; for example, a sum of 250 gives 2.5
                // for the progress view.
                val percentScore =
                    DeviceUtils.sumInstalledPromoScores(context) / 100f

                val progressView: TintableHorizontalProgressView = binding.progressView
                // When the view does not animate, the progress is set directly, so the value is
                // shown either way.
                if (!progressView.animateProgressTo(percentScore)) {
                    progressView.progress = percentScore
                }

                val missingCount = DeviceUtils.countMissingPromoApps(context)
                binding.suggestionsCountText.text =
                    context.getString(
                        R.string.x_new_suggestions,
                        missingCount
                    )
            }

            is CrossPromViewHolder -> {
                val item = getItem(position)
                val data = item.data
                // Rows whose data is not CrossPromData are left unbound.
                if (data is CrossPromData) {
                    val fragment = this.fragment
                    val binding = holder.binding
                    val title: TextView = binding.titleText
                    val cta: MaterialButton = binding.actionButton

                    title.text = data.title
                    binding.explanationText.text = data.explanation
                    binding.appIcon.setImageResource(data.appIconDrawable)
                    binding.cardBackground.setImageResource(data.cardBgDrawable)
                    cta.backgroundTintList =
                        ColorStateList.valueOf(data.buttonColor)
                    // Points are shown with a bare suffix; for example, 30 becomes "30pts".
                    binding.pointsText.text =
                        data.suggestPoint.toString() + "pts"

                    // The button and the whole card each get their own listener carrying the same
                    // data, told apart by the index.
                    cta.setOnClickListener(CrossPromClickListener(fragment, data, 0))
                    binding.root.setOnClickListener(CrossPromClickListener(fragment, data, 1))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        // Only the first call builds the inflater, so the contexts of later parents are not used.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // Types 1 to 4 inflate data binding layouts and wrap the binding in the matching holder.
        // Type 5 wraps a plain ConstraintLayout root.
        return when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_more_of_apps_trial_card,
                    parent,
                    false
                ) as ItemMoreOfAppsTrialCardBinding
                TrialCardViewHolder(Objects.requireNonNull(binding))
            }

            2 -> {
                val binding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_suggestions_rate,
                    parent,
                    false
                ) as ItemSuggestionsRateBinding
                RateViewHolder(Objects.requireNonNull(binding))
            }

            3 -> {
                val binding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_suggestions_suggest_header,
                    parent,
                    false
                ) as ItemSuggestionsSuggestHeaderBinding
                SuggestHeaderViewHolder(Objects.requireNonNull(binding))
            }

            4 -> {
                val binding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_suggestions_cross_prom_card,
                    parent,
                    false
                ) as ItemSuggestionsCrossPromCardBinding
                CrossPromViewHolder(Objects.requireNonNull(binding))
            }

            5 -> {
                val root = MultiTypeHolder.inflateFineItem(layoutInflater, parent)!!.target as ConstraintLayout
                PlaceholderViewHolder(root)
            }

            else -> {
                // Any other type is reported through Preconditions2.illegalState.
                Preconditions2.illegalState("Unknown view type!")
                null
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The event is sent only when a rating row attaches while the flag is set, and it is
        // tagged with its place on the more-apps page.
        if (ratingLogPending && holder is RateViewHolder) {
            val builder = AnalyticsManager.createEventBuilder(holder.itemView.context, "rating_request")
            builder.addEvent("card_in_more_of_our_apps_page", "place")
            builder.flushEvents()
            // Clearing the flag stops later attaches of the same or another rating row from
            // logging again.
            ratingLogPending = false
        }
    }
}
