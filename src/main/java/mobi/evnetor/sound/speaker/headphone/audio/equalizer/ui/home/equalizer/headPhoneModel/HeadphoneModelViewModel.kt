package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import oh.HeadphoneModel
import rh.HeadPhoneRepository
import yh.BaseViewModel

@HiltViewModel
class HeadphoneModelViewModel @Inject constructor(
    private val headPhoneRepository: HeadPhoneRepository,
) : BaseViewModel() {

    fun loadHeadphoneModels(
        onResponse: (ArrayList<HeadphoneModel>) -> Unit,
        onError: () -> Unit
    ) {
        headPhoneRepository.fetchHeadphones(onResponse, onError)
    }

    /**
     * Returns null unless a preset id, a non-empty name and non-empty band values are all stored.
     * The !! reads below depend on this check, and they read preferences a second time.
     */
    fun buildHeadphoneModel(): HeadphoneModel? {
        return if (preferences.getPresetSelection() != null && preferences.getPresetName()
                .isNullOrEmpty().not() && preferences.getBandValues()
                .isNullOrEmpty().not()
        ) {
            HeadphoneModel(
                brand_model = preferences.getPresetName()!!,
                id = preferences.getPresetSelection()!!,
                gain = preferences.getBandValues()!!.toIntArray()
            )
        } else null
    }

    /**
     * Applies a search filter to the headphone model list.
     *
     * @param query The search string.
     */
    fun searchHeadphoneModels(
        query: String?,
        result: (ArrayList<HeadphoneModel>) -> Unit,
        onError: () -> Unit
    ) {
        // A null query, or one of two characters or fewer, returns the full list instead of
        // searching. For example, "ab" lists everything and "abc" searches.
        if (query == null || query.length <= 2) {
            loadHeadphoneModels(result, onError)
        } else {
            headPhoneRepository.searchHeadphones(query, result, onError)
        }
    }

}
