package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.volumeAndBass

import android.os.Looper
import android.preference.PreferenceManager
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
import unnamed.FragmentEqualizerBinding
import unnamed.VolumeProgressListener

/**
 * A volume boost change asks for confirmation: cancelling puts the bar back where it was; a decrease,
 * applied, is kept.
 */
@RunWith(RobolectricTestRunner::class)
class BoostDialogTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openEqualizer(): EqualizerFragment {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("PRIVACY_POLICY_AGREED", true).putBoolean("PROMINENT_DISCLOSURE_AGREED", true)
            .putBoolean("LANDING_COMPLETED", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        val home = main.childFragmentManager.primaryNavigationFragment!!
        val tabs = home.childFragmentManager.findFragmentById(R.id.homeHostFragment) as NavHostFragment
        return tabs.childFragmentManager.primaryNavigationFragment as EqualizerFragment
    }

    @Test
    fun cancelledBoostPutsTheBarBack() {
        val screen = openEqualizer()
        val bar = (screen.binding as FragmentEqualizerBinding).volumeProgress
        val before = screen.viewModel.volumeValue

        bar.setProgressValue(before + 40, false)
        VolumeProgressListener(screen, 17).onTouchReleased(true)
        idle()
        val dialog = screen.volumeAndBassDialog as VolumeAndBassApplyDialog
        assertTrue(dialog.isAdded)
        dialog.requireDialog().findViewById<View>(R.id.cancelButton).performClick()
        idle()
        assertEquals(before, bar.progress)
        assertEquals(before, screen.viewModel.volumeValue)
        assertFalse(dialog.isAdded)
    }

    /** A decrease needs no ad: applied, it reaches the engine as the screen leaves. */
    @Test
    fun appliedDecreaseReachesTheEngine() {
        val screen = openEqualizer()
        val bar = (screen.binding as FragmentEqualizerBinding).volumeProgress
        screen.viewModel.volumeValue = 60
        bar.setProgressValue(20, false)
        VolumeProgressListener(screen, 17).onTouchReleased(false)
        idle()
        val dialog = screen.volumeAndBassDialog as VolumeAndBassApplyDialog
        dialog.requireDialog().findViewById<View>(R.id.applyButton).performClick()
        for (i in 0 until 20) if (dialog.isAdded) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(dialog.isAdded)
        val drained = CountDownLatch(1)
        screen.equalizerManager.enqueue { drained.countDown() }
        assertTrue(drained.await(10, TimeUnit.SECONDS))
        assertEquals(20, screen.equalizerManager.getAudioPreferences().volumeBoostValue)
    }
}
