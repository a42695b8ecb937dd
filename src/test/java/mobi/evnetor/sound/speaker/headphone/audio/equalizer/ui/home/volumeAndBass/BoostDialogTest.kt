package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.volumeAndBass

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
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

/** A volume boost change asks for confirmation; cancelling puts the bar back where it was. */
@RunWith(RobolectricTestRunner::class)
class BoostDialogTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun cancelledBoostPutsTheBarBack() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("PRIVACY_POLICY_AGREED", true).putBoolean("PROMINENT_DISCLOSURE_AGREED", true)
            .putBoolean("LANDING_COMPLETED", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        val home = main.childFragmentManager.primaryNavigationFragment!!
        val tabs = home.childFragmentManager.findFragmentById(R.id.homeHostFragment) as NavHostFragment
        val screen = tabs.childFragmentManager.primaryNavigationFragment as EqualizerFragment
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
        assertFalse(dialog.isAdded)
    }
}
