package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.EqualizerManager
import unnamed.ViewModelBase

@HiltViewModel
class LandingViewModel @Inject constructor(
    val equalizerManager: EqualizerManager
) : ViewModelBase() {

    fun completeOnboarding() {
        preferences.preferences.edit().putBoolean("LANDING_COMPLETED", true).apply()
    }

    /**
     * Enables the equalizer whatever remember is; no stored landing preference exists for it.
     */
    fun setLandingOption(remember: Boolean) {
        equalizerManager.setEnabled(true)
    }

}
