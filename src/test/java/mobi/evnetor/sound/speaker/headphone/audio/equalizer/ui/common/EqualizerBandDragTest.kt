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
import org.robolectric.annotation.Config
import unnamed.FragmentEqualizerBinding

/** Dragging a band where the equalizer tab draws it stores the custom preset and the engine plays its gains. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EqualizerBandDragTest {
    @Test
    fun draggedBandBecomesTheCustomPreset() {
        dynamicsEffect()
        returningUser()
        val screen = launch().homeTab() as EqualizerFragment
        val binding = screen.binding as FragmentEqualizerBinding
        val manager = screen.equalizerManager
        val before = manager.currentPreset.configs.toList()

        // Drag the fourth band (31 Hz is the first) from its middle to the top: +15 dB. The finger
        // comes to the window where the band is drawn, so nothing may lie over it.
        val band = binding.equalizerView.findViewById<LinearLayout>(R.id.seekBarContainer).getChildAt(3) as VerticalSeekBar
        assertTrue(band.height > 0)
        val at = IntArray(2).also { band.getLocationInWindow(it) }
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to at[1] + band.height / 2f,
                MotionEvent.ACTION_MOVE to at[1].toFloat(), MotionEvent.ACTION_UP to at[1].toFloat())) {
            screen.requireActivity().window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at[0] + band.width / 2f, y, 0))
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
