package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home

import android.content.Context
import unnamed.ViewModelBase
import com.syvano.analytics.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.EqualizerManager
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor() : ViewModelBase() {

    /**
     * Both flags live only in this instance and are never written to preferences, so a new view
     * model starts with both false.
     */
    private var dialogShown = false
    private var crossPromoShown = false

    /**
     * Set once the account hold dialog has been shown, for the life of this view model.
     */
    var accountHoldShown = false

    /**
     * Set once the grace period dialog has been shown, for the life of this view model.
     */
    var gracePeriodShown = false

    /**
     * Whether the main activity is in the foreground, as it reports from its lifecycle.
     */
    var isActive = false
        private set

    /**
     * Field-injected and read by logEqualizerSettings and the main activity.
     */
    @Inject
    lateinit var equalizerManager: EqualizerManager

    val isEqualizerActive: Boolean
        get() = preferences().isEqualizerActive

    val isDialogShown: Boolean get() = dialogShown

    val isCrossPromoShown: Boolean get() = crossPromoShown

    fun setDialogShown(value: Boolean) {
        dialogShown = value
    }

    fun setCrossPromoShown(value: Boolean) {
        crossPromoShown = value
    }

    fun setActive(value: Boolean) {
        isActive = value
    }

    /**
     * Sends the current on/off state of five effects as user properties. "3d_audio_enable" is also
     * set by Audio3dFragment when its switch changes, so the keys must stay the same.
     */
    fun logEqualizerSettings(context: Context) {
        val preferences = equalizerManager.getAudioPreferences()
        mapOf(
                "eq_enable" to equalizerManager.isEnabled(),
                "3d_audio_enable" to preferences.isAudio3dActive,
                "game_mode_enable" to preferences.isGamingModeActive,
                "vibration_enable" to preferences.preferences.getBoolean("VIBRATION_ACTIVE", false),
                "global_mix_enable" to preferences.preferences.getBoolean("GLOBAL_MIX_ACTIVE", false)
        ).forEach { (key, value) -> AnalyticsManager.trackWithContext(context, value, key) }
    }
}
