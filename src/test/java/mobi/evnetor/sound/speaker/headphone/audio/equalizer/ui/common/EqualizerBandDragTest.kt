package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.LinearLayout
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FragmentEqualizerBinding

/** Dragging a band on the equalizer tab stores the custom preset and the engine plays its gains. */
@RunWith(RobolectricTestRunner::class)
class EqualizerBandDragTest {
    @Test
    fun draggedBandBecomesTheCustomPreset() {
        dynamicsEffect()
        returningUser()
        val screen = launch().homeTab() as EqualizerFragment
        val binding = screen.binding as FragmentEqualizerBinding
        val manager = screen.equalizerManager
        val before = manager.currentPreset.configs.toList()

        // Drag the fourth band (31 Hz is the first) to the top: +15 dB.
        val band = binding.equalizerView.findViewById<LinearLayout>(R.id.seekBarContainer).getChildAt(3) as VerticalSeekBar
        assertTrue(band.height > 0)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            band.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5f, 0f, 0))
        }
        repeat(2) { drain(manager) }

        val custom = RuntimeEnvironment.getApplication().getString(R.string.preset_custom)
        val expected = before.toMutableList().also { it[3] = 1500 }
        assertEquals(custom, prefs.getString("EQUALIZER_PRESET_NAME", null))
        assertEquals(expected.joinToString("") { "$it," }, prefs.getString("EQUALIZER_PRESET_SETTINGS", null))
        assertEquals(custom, binding.presetNameText.text.toString())
        assertEquals(expected.map { it / 100f }, gains(manager))
    }
}
