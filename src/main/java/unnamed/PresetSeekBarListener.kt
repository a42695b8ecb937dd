/*
 * Connects one band's seek bar to an EqualizerView, where bandIndex is 1-based and indexes the
 * labels, configs and customConfigs lists at bandIndex - 1. Progress 15 maps to 0 dB, and each
 * step away from it is one dB, stored times 100. While dragging, the label shows the dB value. On
 * release, the label goes back to the band title and, if the value changed, the custom preset is
 * applied through the owning fragment. Neither path writes values while applyingPreset is set.
 */
package unnamed

import android.util.Log
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.EqualizerView
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment

class PresetSeekBarListener(
    val equalizerView: EqualizerView,
    val bandIndex: Int
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, i: Int, z: Boolean) {
        // Progress 15 is the 0 dB centre of the bar
        val factor = if (i > 15) i - 15 else if (i == 15) 0 else if (i == 0) 0 - 15 else i - 15
        // Progress 20 gives "+5db" and progress 12 gives "-3db". Every branch works out to i - 15,
        // with a plus sign only above the centre.
        val dbLabel = when {
            i > 15 -> "+${i - 15}db"
            i == 15 -> "0db"
            i == 0 -> "${0 - 15}db"
            else -> "${0 - (15 - i)}db"
        }
        with(equalizerView) {
            (labels[bandIndex - 1] as AppCompatTextView).text = dbLabel
            selectedBand = bandIndex - 1

            // Only changes made by the user are stored, which keeps preset application from
            // rewriting the custom values.
            if (z && !applyingPreset) {
                // Stored values are hundredths, so progress 18 gives 300. Skipping an unchanged
                // value avoids notifying the listener again.
                if (configs[bandIndex - 1] != factor * 100) {
                    customConfigs[bandIndex - 1] = factor * 100
                    configs[bandIndex - 1] = factor * 100

                    Log.d("EqualizerFragment", "onItemSelected: Selected preset222 ${configs[bandIndex - 1]}")
                    onPresetChangeListener?.let { listener ->
                        (listener as PresetChangeListener).onPresetChanged(customPresetModel)
                    }

                }
            }
            invalidate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        with(equalizerView) {
            val customPresetReference = customPresetModel
            (labels[bandIndex - 1] as AppCompatTextView).text = getTitles()[bandIndex - 1]
            // With a null seek bar the progress is 0, which gives -15, stored as -1500.
            val progress = seekBar?.progress ?: 0
                if (!applyingPreset) {
                    val amp = if (progress > 15) progress - 15 else if (progress == 15) 0 else progress - 15
                    if (configs[bandIndex - 1] != amp * 100) {
                        configs[bandIndex - 1] = amp * 100
                        customConfigs[bandIndex - 1] = amp * 100
                        (onPresetChangeListener as PresetChangeListener?)?.onPresetChanged(customPresetReference)

                        onPresetChangeListener?.let { listener ->


                            val changeHandler = (listener as PresetChangeListener)
                            val equalizerFragment = changeHandler.fragment as EqualizerFragment
                            equalizerFragment.equalizerManager
                                .applyPreset(customPresetReference, true)
                            // indexOfFirst returns -1 when no preset name matches the custom
                            // preset's name.
                            equalizerFragment.presetAdapter.selectedIndex =
                                equalizerFragment.equalizerManager.equalizer.getPresets().indexOfFirst { it.name == customPresetReference.name }
                            (equalizerFragment.binding as FragmentEqualizerBinding).presetSpinner.setSelection(
                                equalizerFragment.equalizerManager.equalizer.getPresets().indexOfFirst { it.name == customPresetReference.name }
                            )
                            equalizerFragment.vibrationManager.vibrate()
                        }


                    }
                }
        }
    }

}
