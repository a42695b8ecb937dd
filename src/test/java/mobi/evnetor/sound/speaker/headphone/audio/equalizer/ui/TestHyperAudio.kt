package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui

import com.google.firebase.FirebaseApp

/**
 * The app as the tests start it: on a device the manifest's FirebaseInitProvider starts Firebase
 * before the application is created, and Robolectric runs no provider first, so this does that
 * one step and then the app's own start.
 */
class TestHyperAudio : HyperAudio() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
