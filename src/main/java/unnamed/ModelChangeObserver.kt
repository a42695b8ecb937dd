package unnamed

import androidx.lifecycle.Observer
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel.HeadphoneModelFragment

/**
 * Shows each list of headphone models the picker's view model emits.
 */
class ModelChangeObserver(private val fragment: HeadphoneModelFragment, private val kind: Int) :
    Observer<ArrayList<HeadPhoneModel>> {

    override fun onChanged(value: ArrayList<HeadPhoneModel>) {
        fragment.adapter.setData(value)
    }
}
