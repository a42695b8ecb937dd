/*
 * Supplies the headphone model picker. Construction loads the full list into models, later
 * searches replace it, and buildHeadphoneModel rebuilds the model last stored in preferences.
 * Queries of three or more characters go to the repository search, while null or shorter ones
 * reload the whole list.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel
import rh.HeadPhoneRepository
import unnamed.ViewModelBase

@HiltViewModel
class HeadphoneModelViewModel @Inject constructor(
    private val headPhoneRepository: HeadPhoneRepository,
) : ViewModelBase() {

    /** The models the picker shows: the whole list, or the matches of the last search. */
    val models = MutableLiveData<ArrayList<HeadPhoneModel>>()

    init {
        // Fills models as soon as the view model exists, so observers get the full list without
        // calling search.
        search(null)
    }

    fun search(query: String?) {
        // postValue accepts callbacks from any thread. Failures are ignored and leave the previous
        // list in place.
        searchHeadphoneModels(query, { models.postValue(it) }, {})
    }

    fun reset() {
        search(null)
    }

    fun loadHeadphoneModels(
        onResponse: (ArrayList<HeadPhoneModel>) -> Unit,
        onError: () -> Unit
    ) {
        headPhoneRepository.fetchHeadphones(onResponse, onError)
    }

    fun buildHeadphoneModel(): HeadPhoneModel? {
        // Returns null unless the key, name and settings are all stored and the last two are
        // non-empty, so the !! uses below cannot fail.
        return if (preferences.autoEqPresetPrimaryKey != null && preferences.autoEqPresetName
                .isNullOrEmpty().not() && preferences.autoEqPresetSettings
                .isNullOrEmpty().not()
        ) {
            HeadPhoneModel(
                model = preferences.autoEqPresetName!!,
                primaryKey = preferences.autoEqPresetPrimaryKey!!,
                gainValues = preferences.autoEqPresetSettings!!.toIntArray()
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
        result: (ArrayList<HeadPhoneModel>) -> Unit,
        onError: () -> Unit
    ) {
        // For example, "ab" reloads every model while "abc" is passed to searchHeadphones.
        if (query == null || query.length <= 2) {
            loadHeadphoneModels(result, onError)
        } else {
            headPhoneRepository.searchHeadphones(query, result, onError)
        }
    }

}
