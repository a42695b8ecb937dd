/*
 * A landing screen that shows the fragment_landing_gaming_mode layout, bound as GamingCardBinding,
 * through BaseFragment; setupViews adds nothing of its own.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.gamingmodelanding

import android.os.Bundle

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment

import unnamed.GamingCardBinding

class GamingModeLandingFragment : BaseFragment<GamingCardBinding>(R.layout.fragment_landing_gaming_mode) {
    override fun getLogTag(): String = "GamingModeLandingFragment"

    override fun setupViews(savedInstanceState: Bundle?) {

    }

}
