package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.gamemode

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.revenuecat.purchases.Purchases
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The game mode tab through the home's bottom bar: for a user without premium its trial card opens
 * the premium screen, telling it where the user came from; a subscriber (the billing stand-in set
 * paid by the test) turns game mode on from the drawer and the engine plays the first game preset.
 */
@RunWith(RobolectricTestRunner::class)
class GameModeScreenTest {
    @After
    fun unpaid() = Purchases.sharedInstance.setPaidForTest(null)

    /** Starts a returning user on the game mode tab. */
    private fun openGameModeTab(): Triple<MainActivity, NavHostFragment, GameModeFragment> {
        returningUser()
        val activity = launch()
        return Triple(activity, activity.mainHost, activity.homeTab(R.id.gameModeFragment) as GameModeFragment)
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
        dynamicsEffect()
        subscribe()
        val (activity, main, screen) = openGameModeTab()
        val manager = screen.equalizerManager

        activity.binding.gameModeSwitch!!.isChecked = true
        drain(manager)
        assertTrue(activity.binding.gameModeSwitch!!.isChecked)
        assertTrue(prefs.getBoolean("GAMING_MODE_ACTIVE", false))
        assertFalse(prefs.getBoolean("EQUALIZER_ACTIVE", true))
        assertEquals(R.id.suggestionsFragment, main.navController.currentDestination?.id)
        assertEquals(manager.equalizer.gamePresets.first().configs.map { it / 100f }, gains(manager))
    }
}
