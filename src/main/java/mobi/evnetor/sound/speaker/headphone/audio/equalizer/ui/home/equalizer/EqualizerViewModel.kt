/*
 * Holds equalizer screen state: the preset id is kept in preferences, while the other indexes and
 * levels live only in memory. Headphone fetching goes straight to the repository.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel
import rh.HeadPhoneRepository
import unnamed.ViewModelBase

@HiltViewModel
class EqualizerViewModel @Inject constructor(
    private val headPhoneRepository: HeadPhoneRepository
) : ViewModelBase() {


    /**
     * Has no backing field, so reads and writes go straight to the stored preference and the value
     * outlives this view model.
     */
    var presetId: Int?
        get() {
            return preferences.autoEqPresetPrimaryKey
        }
        set(value) {
            preferences.autoEqPresetPrimaryKey = value
        }

    var presetIndex: Int = 0
    var bandIndex: Int = 0
    var volumeValue: Int = 0
    var bassValue: Int = 0

     fun fetchHeadphones(
        onResponse:(ArrayList<HeadPhoneModel>)->Unit,
        onError: ()->Unit
    ) {
        headPhoneRepository.fetchHeadphones(onResponse,onError)
    }
}
