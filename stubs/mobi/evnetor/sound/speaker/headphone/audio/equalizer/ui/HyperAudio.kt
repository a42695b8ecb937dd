// TEMPORARY (owned by lead): the smallest application class the ad initializer needs while ui/HyperAudio is not in
// this branch. Delete it once the real one is in.
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui

import unnamed.AudioPreferences
import unnamed.BaseApplication

open class HyperAudio : BaseApplication() {
    fun getPrefManager(): AudioPreferences = AudioPreferences(this)

    fun isProminentDisclosureAgreed(): Boolean =
        getPrefManager().preferences.getBoolean("PROMINENT_DISCLOSURE_AGREED", false)
}
