package unnamed

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PresetModel

// kind 1 writes the given band levels (hundredths of a dB) to the engine as the custom preset
class EqualizerTask(
    private val kind: Int,
    private val manager: EqualizerManager,
    private val configs: IntArray,
) : () -> Any? {

    override fun invoke(): Any? {
        manager.equalizer.applyPreset(
            PresetModel(manager.context.getString(R.string.preset_custom), configs, "custom")
        )
        return Unit
    }
}
