package unnamed

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment

/**
 * Run when the headphone model picker closes: the equalizer screen's model button, disabled while
 * the picker was open, works again when headphones are connected.
 */
class EqualizerFragmentCallback(private val fragment: EqualizerFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        fragment.binding.headphoneButton.isEnabled = fragment.equalizerManager.isDeviceAvailable()
    }
}
