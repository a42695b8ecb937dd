package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.splash

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import yh.BaseViewModel

@HiltViewModel
class SplashViewModel @Inject constructor() : BaseViewModel() {

    fun startSetup() {
        preferences.setup()
    }

    fun isReady(): Boolean {
        // Both flags must be true; if either is false, this returns false.
        return preferences.isServiceReady() && preferences.isDatabaseReady()
    }

    fun hasCompletedSetup(): Boolean {
        return preferences.isSetupComplete()
    }

}
