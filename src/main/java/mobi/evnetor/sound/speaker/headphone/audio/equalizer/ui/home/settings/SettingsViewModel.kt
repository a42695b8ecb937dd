package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.settings

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import yh.BaseViewModel

@HiltViewModel
class SettingsViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Writes straight to preferences. This ViewModel keeps no copy of the flag.
     */
    fun setOptionEnabled(value: Boolean) {
        preferences.setSettingEnabled(value)
    }
}
