package unnamed

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel

/**
 * Told which headphone model the user picked.
 */
interface ModelSelectionListener {
    fun onModelSelected(model: HeadPhoneModel)
}
