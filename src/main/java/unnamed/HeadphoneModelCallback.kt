package unnamed

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel

/**
 * Receives the headphone model picked for AutoEQ.
 */
interface HeadphoneModelCallback {
    fun applyHeadphoneModel(headPhoneModel: HeadPhoneModel)
}
