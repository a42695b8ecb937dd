/*
 * Serves the home screen's audio state from AudioPreferences. It combines stored launch counts and
 * consent flags with two in-memory flags to decide when a suggestion or promo may appear. Toggles
 * write straight back to preferences, and stopService goes to the injected ServiceController.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home

import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.AudioPreferences
import unnamed.PremiumEntitlementManager
import unnamed.ServiceController
import unnamed.ViewModelBase
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(private val serviceController: ServiceController) : ViewModelBase() {
    val prefManager: AudioPreferences get() = preferences()
    val repository: ServiceController get() = serviceController
    var isLoseAccessDialogShown = false
    var isRateDialogShown = false

    /**
     * While true, this keeps canShowPromo false.
     */
    private var switchUpdating = false
    /**
     * Held only in memory, so it resets with each new view model; once set, shouldShowSuggestion
     * stays false.
     */
    private var suggestionShown = false

    // Offered on every other launch from the third one on
    val shouldShowSuggestion: Boolean
        get() = !preferences().isEqualizerActive && preferences().preferences.getInt("APP_OPEN_COUNT", 0) >= 3 && preferences().preferences.getInt("APP_OPEN_COUNT", 0) % 2 == 1 && !suggestionShown && (preferences().preferences.getBoolean("PRIVACY_NOTE_AGREED", false) || PremiumEntitlementManager.isEntitled)

    val canShowPromo: Boolean
        get() = preferences().preferences.getBoolean("ACCESS_INSTALLED_APPS_AGREED", false) && !switchUpdating

    val isEqualizerOn: Boolean
        get() = preferences().isEqualizerActive

    /**
     * Reads the same flag as isEqualizerOn, so the two always agree.
     */
    val isPresetsOn: Boolean
        get() = preferences().isEqualizerActive

    fun setSwitchUpdating(value: Boolean) {
        switchUpdating = value
    }

    fun setSuggestionShown(value: Boolean) {
        suggestionShown = value
    }

    fun setEqualizerEnabled(value: Boolean) {
        preferences().isEqualizerActive = value
    }

    /**
     * Only disabling writes anything: it stores 0 as the bass boost value, and passing true leaves
     * the stored value as it was.
     */
    fun setBassBoostEnabled(value: Boolean) {
        if (!value) preferences().preferences.edit().putInt("BASS_BOOST_VALUE", 0).apply()
    }

    fun setVirtualizerEnabled(value: Boolean) {
        preferences().preferences.edit().putBoolean("AUDIO_3D_ACTIVE", value).apply()
    }

    fun stopService() {
        serviceController.stopService()
    }
}
