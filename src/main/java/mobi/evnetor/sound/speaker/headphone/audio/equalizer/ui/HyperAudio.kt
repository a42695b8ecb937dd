package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui

import dagger.hilt.android.HiltAndroidApp

import unnamed.AudioPreferences
import unnamed.BaseApplication
import unnamed.EqualizerManager

/**
 * The application. BaseApplication, its Hilt base, fills both fields in onCreate before the
 * app's own init runs.
 */
@HiltAndroidApp
open class HyperAudio : BaseApplication() {

    lateinit var appManager: EqualizerManager

    lateinit var appRepository: AudioPreferences

    val settings: AudioPreferences
        get() = appRepository

    fun isProminentDisclosureAgreed(): Boolean =
        appRepository.preferences.getBoolean("PROMINENT_DISCLOSURE_AGREED", false)
}
