package unnamed

import androidx.fragment.app.Fragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.moreapps.MoreOfOurAppsFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.suggestions.SuggestionsFragment

/**
 * The rate card's stars on the suggestions page (kind 2) and the more-apps page (kind 3): the
 * rating goes through the rating flow, and the page's view model then records the app as rated.
 */
class FragmentRatingListener(val fragment: Fragment?, val kind: Int) : RatingChangeListener {
    override fun onRatingChanged(rating: Float) {
        val page = fragment ?: return
        val place = if (kind == 2) "card_in_suggestions_page" else "card_in_more_of_our_apps_page"
        RateHelper.show(page.requireContext(), rating, place) {
            when (page) {
                is SuggestionsFragment -> page.viewModel.refresh()
                is MoreOfOurAppsFragment -> page.viewModel.refresh()
            }
        }
    }
}
