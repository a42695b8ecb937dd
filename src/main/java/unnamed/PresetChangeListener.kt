package unnamed

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PresetModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment

/**
 * Told by the equalizer view when a band is moved: the preset shown becomes the custom one.
 */
class PresetChangeListener(val fragment: Any, val kind: Int) {

    fun onPresetChanged(presetModel: PresetModel) {
        (fragment as EqualizerFragment).binding.presetNameText.text = presetModel.name
        // The view now shows the custom preset, so re-selecting Custom in the spinner keeps its bands.
        fragment.binding.equalizerView.setPreset(presetModel)
    }
}
