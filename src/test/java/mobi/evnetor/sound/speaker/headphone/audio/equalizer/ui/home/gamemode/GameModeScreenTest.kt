package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.gamemode

import android.media.audiofx.AudioEffect
import android.media.audiofx.DynamicsProcessing
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.Purchases
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioEffect
import unnamed.DynamicsEqualizer
import unnamed.PremiumEntitlementManager

/**
 * The game mode tab through the home's bottom bar: for a user without premium its trial card opens
 * the premium screen, telling it where the user came from; a subscriber (the billing stand-in set
 * paid by the test) turns game mode on from the drawer and the engine plays the first game preset.
 */
@RunWith(RobolectricTestRunner::class)
class GameModeScreenTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @After
    fun unpaid() {
        Purchases.sharedInstance.setPaidForTest(null)
    }

    /** Starts a returning user on the game mode tab. */
    private fun openGameModeTab(): Triple<MainActivity, NavHostFragment, GameModeFragment> {
        prefs.edit().putBoolean("PRIVACY_POLICY_AGREED", true)
            .putBoolean("PROMINENT_DISCLOSURE_AGREED", true).putBoolean("LANDING_COMPLETED", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        val home = main.childFragmentManager.primaryNavigationFragment!!
        home.requireView().findViewById<BottomNavigationView>(R.id.navigationBar).selectedItemId = R.id.gameModeFragment
        idle()
        val tabs = home.childFragmentManager.findFragmentById(R.id.homeHostFragment) as NavHostFragment
        return Triple(activity, main, tabs.childFragmentManager.primaryNavigationFragment as GameModeFragment)
    }

    @Test
    fun trialCardOfTheGameModeTabOpensPremium() {
        val (_, main, screen) = openGameModeTab()

        screen.requireView().findViewById<View>(R.id.ctaButton).performClick()
        idle()
        assertEquals(R.id.premiumFragment, main.navController.currentDestination?.id)
        assertEquals("REDIRECT_GAME_MODE_TRIAL_CARD",
            main.navController.currentBackStackEntry?.arguments?.getString("EXTRA_REDIRECT"))
    }

    @Test
    fun subscriberTurnsGameModeOn() {
        ShadowAudioEffect.addEffect(AudioEffect.Descriptor(AudioEffect.EFFECT_TYPE_DYNAMICS_PROCESSING.toString(),
            "e0e6539b-1781-7261-676f-6d7573696340", AudioEffect.EFFECT_INSERT, "Dynamics Processing", "test"))
        Purchases.sharedInstance.setPaidForTest("Premium")
        Purchases.sharedInstance.getCustomerInfo(CacheFetchPolicy.FETCH_CURRENT, PremiumEntitlementManager)
        val (activity, main, screen) = openGameModeTab()
        val manager = screen.equalizerManager

        activity.binding.gameModeSwitch!!.isChecked = true
        val drained = CountDownLatch(1)
        manager.enqueue { drained.countDown() }
        assertTrue(drained.await(10, TimeUnit.SECONDS))
        idle()
        assertTrue(activity.binding.gameModeSwitch!!.isChecked)
        assertTrue(prefs.getBoolean("GAMING_MODE_ACTIVE", false))
        assertFalse(prefs.getBoolean("EQUALIZER_ACTIVE", true))
        assertEquals(R.id.suggestionsFragment, main.navController.currentDestination?.id)
        val effect = DynamicsEqualizer::class.java.getDeclaredField("dynamicsProcessing")
            .apply { isAccessible = true }.get(manager.equalizer) as DynamicsProcessing
        assertEquals(manager.equalizer.gamePresets.first().configs.map { it / 100f },
            (0 until 10).map { effect.getPostEqBandByChannelIndex(0, it).gain })
    }
}
