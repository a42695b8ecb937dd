package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R

/**
 * Routes out of the landing screen, in the main graph.
 */
class LandingFragmentDirections private constructor() {

    companion object {
        fun actionSelectFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_landingFragment_to_trialFragment)
    }
}
