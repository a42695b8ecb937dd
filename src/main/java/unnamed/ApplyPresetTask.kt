package unnamed

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PresetModel

// kind 0 writes a preset's gains to the engine, kind 2 applies an AutoEQ (headphone model) preset
class ApplyPresetTask(
    private val kind: Int,
    private val manager: EqualizerManager,
    private val model: PresetModel,
) : () -> Any? {

    constructor(manager: EqualizerManager, model: PresetModel) : this(2, manager, model)

    override fun invoke(): Any? {
        when (kind) {
            0 -> manager.equalizer.applyPreset(model)
            else -> manager.equalizer.applyAutoEqPreset(model)
        }
        return Unit
    }
}
