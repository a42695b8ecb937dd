/*
 * A landing screen that inflates the fragment_landing_equalizer layout through BaseFragment and
 * gives its log tag; its own view setup adds no behaviour.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.equalizerlanding

import android.os.Bundle

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment

import unnamed.FragmentLandingEqualizerBinding

class EqualizerLandingFragment: BaseFragment<FragmentLandingEqualizerBinding>(R.layout.fragment_landing_equalizer) {
    override fun getLogTag(): String = "EqualizerLandingFragment"

    override fun setupViews(savedInstanceState: Bundle?) {

    }
}
