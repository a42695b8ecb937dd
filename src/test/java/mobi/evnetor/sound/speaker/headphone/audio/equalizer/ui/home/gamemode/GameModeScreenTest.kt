package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.gamemode

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The game mode tab through the home's bottom bar: for a user without premium its trial card opens
 * the premium screen, telling it where the user came from.
 */
@RunWith(RobolectricTestRunner::class)
class GameModeScreenTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun trialCardOfTheGameModeTabOpensPremium() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PRIVACY_POLICY_AGREED", true)
            .putBoolean("PROMINENT_DISCLOSURE_AGREED", true).putBoolean("LANDING_COMPLETED", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        val home = main.childFragmentManager.primaryNavigationFragment!!
        home.requireView().findViewById<BottomNavigationView>(R.id.navigationBar).selectedItemId = R.id.gameModeFragment
        idle()
        val tabs = home.childFragmentManager.findFragmentById(R.id.homeHostFragment) as NavHostFragment
        val screen = tabs.childFragmentManager.primaryNavigationFragment
        assertTrue(screen is GameModeFragment)

        screen!!.requireView().findViewById<View>(R.id.ctaButton).performClick()
        idle()
        assertEquals(R.id.premiumFragment, main.navController.currentDestination?.id)
        assertEquals("REDIRECT_GAME_MODE_TRIAL_CARD",
            main.navController.currentBackStackEntry?.arguments?.getString("EXTRA_REDIRECT"))
    }
}
