package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home

import android.content.Context
import base.BaseViewModel
import com.syvano.analytics.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import manager.EqualizerManager
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Both flags live only in this instance and are never written to preferences, so a new view
     * model starts with both false.
     */
    private var dialogShown = false
    private var crossPromoShown = false

    /**
     * Field-injected and read only by logEqualizerSettings.
     */
    @Inject
    lateinit var equalizerManager: EqualizerManager

    val isEqualizerActive: Boolean
        get() = preferences().isEqualizerActive()

    val isDialogShown: Boolean get() = dialogShown

    val isCrossPromoShown: Boolean get() = crossPromoShown

    fun setDialogShown(value: Boolean) {
        dialogShown = value
    }

    fun setCrossPromoShown(value: Boolean) {
        crossPromoShown = value
    }

    fun setSoundEnhancement(value: Boolean) {
        preferences().setSoundEnhancement(value)
    }

    fun setEffectEnabled(value: Boolean) {
        preferences().setEffectEnabled(value)
    }

    /**
     * Sends the current on/off state of five effects as user properties. "3d_audio_enable" is also
     * set by Audio3dFragment when its switch changes, so the keys must stay the same.
     */
    fun logEqualizerSettings(context: Context) {
        mapOf(
                "eq_enable" to equalizerManager.isEqEnabled(),
                "3d_audio_enable" to equalizerManager.is3dAudioEnabled(),
                "game_mode_enable" to equalizerManager.isGameModeEnabled(),
                "vibration_enable" to equalizerManager.isVibrationEnabled(),
                "global_mix_enable" to equalizerManager.isGlobalMixEnabled()
        ).forEach { (key, value) -> AnalyticsManager.trackWithContext(context, value, key) }
    }
}
