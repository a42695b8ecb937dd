/*
 * Exercises the app's receivers and service start under Robolectric. setUp wires a
 * DynamicsEqualizer engine, AudioPreferences and an EqualizerManager that refer to each other
 * through Providers, plus a ServiceController. The tests cover four paths. An audio-effect session
 * broadcast must attach the session to the equalizer and post notification 101. A headset connect
 * must start EqualizerService only after an activity is launched, and its foreground notification
 * 100 must show the active title. Two service starts must register the headset-plug receiver only
 * once. An install-referrer broadcast must queue one tracking task per utm parameter.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.receiver

import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.media.audiofx.AudioEffect
import android.media.audiofx.DynamicsProcessing
import android.widget.FrameLayout
import android.widget.TextView
import com.syvano.analytics.AnalyticsManager
import dagger.internal.DelegateFactory
import javax.inject.Provider
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.service.EqualizerService
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.drain
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.dynamicsEffect
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.idle
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.launch
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.returningUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppUtils
import unnamed.AudioPreferences
import unnamed.DynamicsEqualizer
import unnamed.EqualizerManager
import unnamed.LibraryInternals
import unnamed.ServiceController

@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var prefs: AudioPreferences
    private lateinit var manager: EqualizerManager
    private lateinit var controller: ServiceController

    @Before
    fun setUp() {
        dynamicsEffect()
        // Each Provider lambda reads its lateinit field only when called, so the cycle engine →
        // prefs → manager → prefs resolves once all three are assigned. A constructor that called
        // its provider right away would hit an uninitialized field.
        val engine = DynamicsEqualizer(app, Provider { prefs })
        prefs = AudioPreferences(app, Provider { manager })
        manager = EqualizerManager(app, engine, Provider { prefs })
        controller = ServiceController(app, prefs, DelegateFactory<Any>())
    }

    @Test
    fun openEffectSessionBroadcastAttachesTheSession() {
        drain(manager)
        // Setting injected makes the receiver skip its Hilt injection step, so the controller and
        // manager set here are the ones onReceive uses.
        val receiver = AudioReceiver().apply {
            injected = true
            serviceController = controller
            equalizerManager = manager
        }
        receiver.onReceive(
            app, Intent("android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION")
                .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, 42)
                .putExtra(AudioEffect.EXTRA_PACKAGE_NAME, "com.example.player")
        )
        // Draining the manager after the broadcast lets the session work it queued finish before
        // the fields are read.
        drain(manager)
        // The session id 42 sent in the intent extra must end up in the equalizer's audioSessionId
        // field.
        assertEquals(42, LibraryInternals.get(manager.equalizer, "audioSessionId"))
        assertNotNull(LibraryInternals.get(manager.equalizer, "dynamicsProcessing") as DynamicsProcessing?)
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(101))
    }

    @Test
    fun headsetConnectStartsTheServiceOnlyWhileAnActivityIsStarted() {
        val connected = Intent("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")
            .putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED)
        app.sendBroadcast(connected)
        idle()
        // No activity has started yet, so the same broadcast must not start any service.
        assertNull(shadowOf(app).nextStartedService)

        returningUser()
        launch()
        app.sendBroadcast(connected)
        idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(EqualizerService::class.java.name, started.component!!.className)
        // startCommand(0, 1) passes no flags and start id 1, which runs the service's own start
        // path with the intent that was actually sent.
        val service = Robolectric.buildService(EqualizerService::class.java, started).create().startCommand(0, 1).get()

        // The service must put itself in the foreground with notification id 100, which is not the
        // id 101 posted in the session test.
        assertEquals(100, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(100)
        // RemoteViews.apply inflates the notification's custom layout against a throwaway parent,
        // so its title text can be read like an ordinary view.
        val view = notification.contentView.apply(app, FrameLayout(app))
        assertEquals(app.getString(R.string.equalizer_is_active), view.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
    }

    @Test
    fun theHeadsetReceiverIsRegisteredOnce() {
        controller.startEqualizerService()
        controller.startEqualizerService()
        // Counts only receivers whose filter has the headset-plug action; two starts giving 1
        // shows that the second start does not register again.
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("android.intent.action.HEADSET_PLUG") })
    }

    @Test
    fun installReferrerBroadcastQueuesItsUtmProperties() {
        returningUser()
        launch()
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=a&utm_medium=b"))
        idle()
        // The referrer is handled partly on the background handler, so that looper is idled after
        // the main one before pendingTasks is read.
        shadowOf(AppUtils.instance.backgroundHandler.looper).idle()
        // Keeps only tasks whose class is named TrackingTask and maps each label to its onWhat
        // value. With "utm_source=a&utm_medium=b" this yields utm_source→a and utm_medium→b; if
        // two tasks share a label, associate keeps the last one.
        val queued = (LibraryInternals.get(AnalyticsManager.INSTANCE, "pendingTasks") as Collection<*>).filterNotNull()
            .filter { it.javaClass.simpleName == "TrackingTask" }.associate { LibraryInternals.get(it, "label") to LibraryInternals.get(it, "onWhat") }
        assertEquals("a", queued["utm_source"])
        assertEquals("b", queued["utm_medium"])
    }
}
