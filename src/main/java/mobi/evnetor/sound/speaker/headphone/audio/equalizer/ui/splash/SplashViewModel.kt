/*
 * Answers splash routing checks. hasCompletedSetup reads the LANDING_COMPLETED flag that
 * LandingViewModel.completeOnboarding writes, and it defaults to false.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.splash

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ViewModelBase

@HiltViewModel
class SplashViewModel @Inject constructor() : ViewModelBase() {

    fun isReady(): Boolean {
        return preferences.isPrivacyPolicyAgreed
    }

    fun hasCompletedSetup(): Boolean {
        return preferences.preferences.getBoolean("LANDING_COMPLETED", false)
    }

}
