package unnamed

import android.view.View
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.moreapps.MoreOfOurAppsFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.suggestions.SuggestionsFragment

/**
 * The trial card of the suggestions and more-apps pages: a tap on the card (0) or its button (1)
 * opens the premium screen from the page that shows it.
 */
class TrialCardClickListener(val fragment: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (val page = fragment) {
            is SuggestionsFragment -> page.openPremiumScreen()
            is MoreOfOurAppsFragment -> page.openPremium()
        }
    }
}
