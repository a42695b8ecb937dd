/*
 * Queues an EnableEqualizerTask on the preferences database with the given flag instead of running
 * it at once.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.settings

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.EnableEqualizerTask
import unnamed.ViewModelBase

@HiltViewModel
class SettingsViewModel @Inject constructor() : ViewModelBase() {

    fun setOptionEnabled(value: Boolean) {
        preferences.database.enqueue(EnableEqualizerTask(preferences.database, value, 3))
    }
}
