package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer

import android.os.Looper
import com.revenuecat.purchases.Purchases
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FragmentEqualizerBinding

/**
 * After a preset change, a non-subscriber who agreed to the privacy note (online, the interval since
 * the last ad passed) goes through the interstitial load, which ends without fill, and the screen
 * carries on; a subscriber's preset change asks for no ad.
 */
@RunWith(RobolectricTestRunner::class)
class PresetInterstitialTest {
    @After
    fun unpaid() = Purchases.sharedInstance.setPaidForTest(null)

    @Test
    fun presetChangeRunsTheInterstitialOnlyForNonSubscribers() {
        returningUser("PRIVACY_NOTE_AGREED")
        online()
        val activity = launch()
        val looper = shadowOf(Looper.getMainLooper())
        // The interval since the last ad (TIME_BETWEEN_ADS, 60 s by default) passes.
        looper.idleFor(java.time.Duration.ofSeconds(61))
        val screen = activity.homeTab() as EqualizerFragment
        val binding = screen.binding as FragmentEqualizerBinding
        val ads = screen.commonAdManager

        // Steps the main looper through the selection and tells whether an ad load was under way.
        fun selectPreset(index: Int): Boolean {
            binding.presetSpinner.setSelection(index)
            var loading = false
            while (!looper.isIdle) {
                looper.runOneTask()
                loading = loading || ads.loading
            }
            return loading
        }

        assertTrue(selectPreset(2))
        assertFalse(ads.loading)
        assertEquals(screen.equalizerManager.equalizer.getPresets()[2].name, binding.presetNameText.text.toString())

        subscribe()
        assertFalse(selectPreset(3))
        assertEquals(screen.equalizerManager.equalizer.getPresets()[3].name, binding.presetNameText.text.toString())
    }
}
