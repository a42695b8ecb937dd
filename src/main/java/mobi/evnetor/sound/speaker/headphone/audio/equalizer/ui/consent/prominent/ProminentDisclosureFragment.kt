/*
 * Shows the prominent disclosure layout under its own screen name; setupViews binds nothing, so no
 * listeners or text are set here and the screen is whatever the layout itself defines.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.prominent

import android.os.Bundle
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment
import unnamed.FragmentProminentDisclosureBinding

class ProminentDisclosureFragment :
    BaseFragment<FragmentProminentDisclosureBinding>(R.layout.fragment_prominent_disclosure) {

    override fun getLogTag(): String = "ProminentDisclosureFragment"
    override fun getScreenName(): String = "prominent_disclosure_screen"

    override fun setupViews(savedInstanceState: Bundle?) {
    }
}
