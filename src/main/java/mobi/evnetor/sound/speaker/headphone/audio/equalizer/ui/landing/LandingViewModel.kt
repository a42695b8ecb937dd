package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import li.EqualizerManager
import yh.BaseViewModel

@HiltViewModel
class LandingViewModel @Inject constructor(
    private val equalizerManager: EqualizerManager
) : BaseViewModel() {

    fun completeOnboarding() {
        preferences.setOnboardingComplete(true)
    }

    /**
     * Enables the equalizer whatever remember is. remember only sets the stored landing
     * preference.
     */
    fun setLandingOption(remember: Boolean) {
        equalizerManager.setEnabled(true)
        preferences.setLandingPreference(remember)
    }

}
