package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.google.firebase.FirebaseApp
import unnamed.LibraryInternals

/**
 * The app as the tests start it: on a device the manifest's FirebaseInitProvider starts Firebase
 * and its InitializationProvider (androidx.startup) the process lifecycle before the application
 * is created, and Robolectric runs no provider first, so this does those steps and then the app's
 * own start.
 */
class TestHyperAudio : HyperAudio() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        // Each test's application shares the JVM with the earlier tests' ones; androidx.startup and
        // the process lifecycle start unstarted, as in a new process, so the lifecycle follows this one.
        LibraryInternals.set(AppInitializer::class.java, "sInstance", null)
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (field, value) ->
            LibraryInternals.set(ProcessLifecycleOwner.get(), field, value)
        }
        InitializationProvider().attachInfo(this, null)
        super.onCreate()
    }
}
