package unnamed

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment

/**
 * Posted by the equalizer screen after a layout pass: 0 redraws the band curve over the laid-out
 * sliders, 1 selects the current preset in the spinner (without an ad) and starts listening to it.
 */
class EqualizerRunnable(private val fragment: EqualizerFragment, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> fragment.binding.equalizerView.invalidate()
            else -> {
                fragment.skipAdOnSelect = true
                fragment.binding.presetSpinner.setSelection(fragment.presetAdapter.selectedIndex, false)
                fragment.binding.presetSpinner.onItemSelectedListener = fragment
            }
        }
    }
}
