package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R

/**
 * Routes out of the home screen, in the main graph: the premium screen, and the suggestions page
 * with the message to show.
 */
class HomeFragmentDirections private constructor() {

    private class Route(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun actionHomeFragmentToPremiumFragment(): NavDirections = Route(R.id.premiumFragment, Bundle())

        fun actionHomeFragmentToSuggestionsFragment(message: String): NavDirections =
            Route(R.id.suggestionsFragment, Bundle().apply { putString("msg", message) })
    }
}
