package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R

/**
 * Route to the premium screen in the main graph, taken when a free user reaches a premium-only
 * switch; the caller adds where the user came from.
 */
class RedirectDirections private constructor() : NavDirections {
    override val actionId: Int = R.id.premiumFragment
    override val arguments: Bundle = Bundle()

    companion object {
        @JvmStatic
        fun create(): RedirectDirections = RedirectDirections()
    }
}
