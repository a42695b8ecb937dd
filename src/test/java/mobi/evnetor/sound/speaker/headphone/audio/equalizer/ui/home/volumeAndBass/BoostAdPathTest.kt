package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.volumeAndBass

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AdsHelper
import unnamed.FragmentEqualizerBinding

/**
 * A non-subscriber drags the volume bar up and applies it: the dialog waits on the boost ad, and
 * when the ad network has no fill the boost is applied anyway.
 */
@RunWith(RobolectricTestRunner::class)
class BoostAdPathTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun increaseWaitsForTheAdThenAppliesWithoutFill() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("PRIVACY_POLICY_AGREED", true).putBoolean("PROMINENT_DISCLOSURE_AGREED", true)
            .putBoolean("LANDING_COMPLETED", true).putBoolean("PRIVACY_NOTE_AGREED", true).commit()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        val home = main.childFragmentManager.primaryNavigationFragment!!
        val tabs = home.childFragmentManager.findFragmentById(R.id.homeHostFragment) as NavHostFragment
        val screen = tabs.childFragmentManager.primaryNavigationFragment as EqualizerFragment
        val bar = (screen.binding as FragmentEqualizerBinding).volumeProgress
        val before = screen.viewModel.volumeValue

        // A quarter of the bar's width to the right: +50.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to bar.width / 4f,
                MotionEvent.ACTION_UP to bar.width / 4f)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 5f, 0))
        }
        idle()
        val boosted = bar.progress
        assertEquals(before + 50, boosted)
        val dialog = screen.volumeAndBassDialog as VolumeAndBassApplyDialog
        val sheet = dialog.requireDialog()
        sheet.findViewById<View>(R.id.applyButton).performClick()
        // The rewarded boost ad is asked of the ad network (its no-fill answer comes on the main thread).
        assertTrue(AdsHelper.getInstance().hasListener("EQ_Rewarded_Boost"))
        idle()
        assertFalse(AdsHelper.getInstance().hasListener("EQ_Rewarded_Boost"))
        // Waiting on the ad: the content is covered and nothing is applied yet.
        assertTrue(sheet.findViewById<View>(R.id.progressLayout).isShown)
        assertEquals(before, screen.viewModel.volumeValue)

        // No fill: after the wait for the ad SDK (on the device clock, which the test moves on) the
        // boost is applied and the activity recreated; the leaving screen hands it to the engine.
        for (i in 0 until 50) if (dialog.isAdded) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        assertFalse(dialog.isAdded)
        val drained = CountDownLatch(1)
        screen.equalizerManager.enqueue { drained.countDown() }
        assertTrue(drained.await(10, TimeUnit.SECONDS))
        assertEquals(boosted, screen.equalizerManager.getAudioPreferences().volumeBoostValue)
    }
}
