/*
 * Lists the engine's operations: preset and band queries, setup and session binding, switches for
 * the equalizer, global mix, game mode and AutoEQ, and boost levels.
 */
package unnamed

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PresetModel

/**
 * The audio engine behind EqualizerManager; DynamicsEqualizer implements it.
 */
interface EqualizerController {
    val gamePresets: List<PresetModel>
    val bandCount: Int
    val bandLabels: List<String>

    /**
     * EqualizerManager calls this on its background thread only after writing the stored levels.
     */
    fun initialize()
    fun setAudioSessionId(sessionId: Int)
    fun applyPreset(model: PresetModel)
    fun setGlobalMixEnabled(enabled: Boolean)
    fun setEqualizerEnabled(enabled: Boolean)
    fun setGameModeEnabled(enabled: Boolean)
    fun setAutoEqEnabled(enabled: Boolean)
    fun resetAutoEq()
    fun getPresets(): List<PresetModel>
    fun resolveCurrentPreset(): PresetModel
    fun applyAutoEqPreset(model: PresetModel)
    fun getAutoEqPreset(): PresetModel?
    fun setBassBoost(value: Int)
    fun setVolumeBoost(value: Int)
}
