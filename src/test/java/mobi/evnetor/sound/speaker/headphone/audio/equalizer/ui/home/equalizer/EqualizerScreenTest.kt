package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer

import android.os.Looper
import android.preference.PreferenceManager
import androidx.navigation.fragment.NavHostFragment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.suggestions.SuggestionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FragmentEqualizerBinding

/**
 * A returning user lands on the equalizer tab: picking a preset in the spinner applies it, and the
 * switch turns the equalizer on or off and opens the suggestions page with the message and its cards.
 */
@RunWith(RobolectricTestRunner::class)
class EqualizerScreenTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun presetFromTheSpinnerIsAppliedAndTheSwitchTogglesTheEqualizer() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PRIVACY_POLICY_AGREED", true)
            .putBoolean("PROMINENT_DISCLOSURE_AGREED", true).putBoolean("LANDING_COMPLETED", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        assertEquals(R.id.homeFragment, main.navController.currentDestination?.id)
        val home = main.childFragmentManager.primaryNavigationFragment!!
        val tabs = home.childFragmentManager.findFragmentById(R.id.homeHostFragment) as NavHostFragment
        val screen = tabs.childFragmentManager.primaryNavigationFragment as EqualizerFragment
        val binding = screen.binding as FragmentEqualizerBinding
        val manager = screen.equalizerManager

        val preset = manager.equalizer.getPresets()[2]
        binding.presetSpinner.setSelection(2)
        idle()
        assertEquals(preset.name, manager.currentPreset.name)
        assertEquals(preset.name, binding.presetNameText.text.toString())

        val turnedOn = !manager.isEnabled()
        binding.equalizerSwitch.toggle()
        val drained = CountDownLatch(1)
        manager.enqueue { drained.countDown() }
        assertTrue(drained.await(10, TimeUnit.SECONDS))
        idle()
        assertEquals(turnedOn, manager.isEnabled())
        assertEquals(R.id.suggestionsFragment, main.navController.currentDestination?.id)
        // The suggestions page: header, trial card, rate card, banner slot, then (no cross-promo
        // apps) the all-fine row.
        val suggestions = main.childFragmentManager.primaryNavigationFragment as SuggestionsFragment
        val adapter = suggestions.adapter
        assertEquals(listOf(1, 2, 3, 4, 7), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
    }
}
