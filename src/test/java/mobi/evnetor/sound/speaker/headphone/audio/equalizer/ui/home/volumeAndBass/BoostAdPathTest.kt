package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.volumeAndBass

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import unnamed.AdsHelper
import unnamed.FragmentEqualizerBinding

/**
 * A non-subscriber drags the volume bar up and applies it: the dialog waits on the boost ad, and
 * when the ad network has no fill the boost is applied anyway.
 */
@RunWith(RobolectricTestRunner::class)
class BoostAdPathTest {
    @Test
    fun increaseWaitsForTheAdThenAppliesWithoutFill() {
        returningUser("PRIVACY_NOTE_AGREED")
        online()
        val screen = launch().homeTab() as EqualizerFragment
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
        drain(screen.equalizerManager)
        assertEquals(boosted, screen.equalizerManager.getAudioPreferences().volumeBoostValue)
    }
}
