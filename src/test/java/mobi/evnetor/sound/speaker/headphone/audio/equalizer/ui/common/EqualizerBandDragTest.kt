package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common

import android.media.audiofx.AudioEffect
import android.media.audiofx.DynamicsProcessing
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.navigation.fragment.NavHostFragment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioEffect
import unnamed.DynamicsEqualizer
import unnamed.FragmentEqualizerBinding

/** Dragging a band on the equalizer tab stores the custom preset and the engine plays its gains. */
@RunWith(RobolectricTestRunner::class)
class EqualizerBandDragTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun draggedBandBecomesTheCustomPreset() {
        ShadowAudioEffect.addEffect(AudioEffect.Descriptor(AudioEffect.EFFECT_TYPE_DYNAMICS_PROCESSING.toString(),
            "e0e6539b-1781-7261-676f-6d7573696340", AudioEffect.EFFECT_INSERT, "Dynamics Processing", "test"))
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putBoolean("PRIVACY_POLICY_AGREED", true)
            .putBoolean("PROMINENT_DISCLOSURE_AGREED", true).putBoolean("LANDING_COMPLETED", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        val home = main.childFragmentManager.primaryNavigationFragment!!
        val tabs = home.childFragmentManager.findFragmentById(R.id.homeHostFragment) as NavHostFragment
        val screen = tabs.childFragmentManager.primaryNavigationFragment as EqualizerFragment
        val binding = screen.binding as FragmentEqualizerBinding
        val manager = screen.equalizerManager
        val before = manager.currentPreset.configs.toList()

        // Drag the fourth band (31 Hz is the first) to the top: +15 dB.
        val band = binding.equalizerView.findViewById<LinearLayout>(R.id.seekBarContainer).getChildAt(3) as VerticalSeekBar
        assertTrue(band.height > 0)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            band.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5f, 0f, 0))
        }
        repeat(2) {
            val drained = CountDownLatch(1)
            manager.enqueue { drained.countDown() }
            assertTrue(drained.await(10, TimeUnit.SECONDS))
            idle()
        }

        val custom = app.getString(R.string.preset_custom)
        val expected = before.toMutableList().also { it[3] = 1500 }
        assertEquals(custom, prefs.getString("EQUALIZER_PRESET_NAME", null))
        assertEquals(expected.joinToString("") { "$it," }, prefs.getString("EQUALIZER_PRESET_SETTINGS", null))
        assertEquals(custom, binding.presetNameText.text.toString())
        val effect = DynamicsEqualizer::class.java.getDeclaredField("dynamicsProcessing")
            .apply { isAccessible = true }.get(manager.equalizer) as DynamicsProcessing
        assertEquals(expected.map { it / 100f }, (0 until 10).map { effect.getPostEqBandByChannelIndex(0, it).gain })
    }
}
