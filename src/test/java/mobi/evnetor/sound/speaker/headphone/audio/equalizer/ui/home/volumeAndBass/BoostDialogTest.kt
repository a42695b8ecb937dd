/*
 * Robolectric tests of the volume boost confirmation dialog on the equalizer tab. The dialog is
 * opened by setting the bar's value and calling a volume listener's release method directly, not
 * by touch events. Each test then presses a dialog button and checks the bar, the view model or
 * the stored boost value.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.volumeAndBass

import android.os.Looper
import android.view.View
import java.time.Duration
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FragmentEqualizerBinding
import unnamed.VolumeProgressListener

/**
 * A volume boost change asks for confirmation: cancelling puts the bar back where it was; a decrease,
 * applied, is kept.
 */
@RunWith(RobolectricTestRunner::class)
class BoostDialogTest {
    private fun openEqualizer(): EqualizerFragment {
        returningUser()
        return launch().homeTab() as EqualizerFragment
    }

    @Test
    fun cancelledBoostPutsTheBarBack() {
        val screen = openEqualizer()
        val bar = (screen.binding as FragmentEqualizerBinding).volumeProgress
        val before = screen.viewModel.volumeValue

        bar.setProgressValue(before + 40, false)
        // Released with true after an increase of 40, which opens the apply dialog.
        VolumeProgressListener(screen, 17).onTouchReleased(true)
        idle()
        val dialog = screen.volumeAndBassDialog as VolumeAndBassApplyDialog
        assertTrue(dialog.isAdded)
        dialog.requireDialog().findViewById<View>(R.id.cancelButton).performClick()
        idle()
        assertEquals(before, bar.progress)
        // Cancelling restores both the bar and the view model to the value before the change.
        assertEquals(before, screen.viewModel.volumeValue)
        assertFalse(dialog.isAdded)
    }

    /** A decrease needs no ad: applied, it reaches the engine as the screen leaves. */
    @Test
    fun appliedDecreaseReachesTheEngine() {
        val screen = openEqualizer()
        val bar = (screen.binding as FragmentEqualizerBinding).volumeProgress
        // With the view model at 60, moving the bar to 20 is a decrease.
        screen.viewModel.volumeValue = 60
        bar.setProgressValue(20, false)
        VolumeProgressListener(screen, 17).onTouchReleased(false)
        idle()
        val dialog = screen.volumeAndBassDialog as VolumeAndBassApplyDialog
        dialog.requireDialog().findViewById<View>(R.id.applyButton).performClick()
        // Advances the main looper by up to 20 half-second steps, stopping once the dialog is
        // removed.
        for (i in 0 until 20) if (dialog.isAdded) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(dialog.isAdded)
        drain(screen.equalizerManager)
        // After the manager's work is drained, the stored boost equals the bar's 20.
        assertEquals(20, screen.equalizerManager.getAudioPreferences().volumeBoostValue)
    }
}
