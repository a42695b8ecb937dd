package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import oh.HeadphoneModel
import rh.HeadPhoneRepository
import yh.BaseViewModel

@HiltViewModel
class EqualizerViewModel @Inject constructor(
    private val headPhoneRepository: HeadPhoneRepository
) : BaseViewModel() {


    /**
     * Not cached here: every read and write goes straight to preferences, and the value may be
     * null.
     */
    var presetId: Int?
        get() {
            return preferences.getPresetSelection()
        }
        set(value) {
            preferences.setPresetSelection(value)
        }

    var presetIndex: Int = 0
    var bandIndex: Int = 0

     fun fetchHeadphones(
        onResponse:(ArrayList<HeadphoneModel>)->Unit,
        onError: ()->Unit
    ) {
        headPhoneRepository.fetchHeadphones(onResponse,onError)
    }
}
