package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.audio3d

import androidx.navigation.fragment.NavHostFragment
import com.revenuecat.purchases.Purchases
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The 3D audio tab: without premium the drawer's 3D switch springs back off and the premium screen
 * opens, 3D audio staying off; a subscriber (the billing stand-in set paid by the test) turns it on.
 */
@RunWith(RobolectricTestRunner::class)
class Audio3dScreenTest {
    @After
    fun unpaid() = Purchases.sharedInstance.setPaidForTest(null)

    /** Starts a returning user on the 3D audio tab. */
    private fun open3dTab(): Pair<MainActivity, NavHostFragment> {
        returningUser()
        val activity = launch()
        assertTrue(activity.homeTab(R.id.audio3dFragment) is Audio3dFragment)
        return activity to activity.mainHost
    }

    @Test
    fun switchWithoutPremiumOpensPremiumAndStaysOff() {
        val (activity, main) = open3dTab()

        val switch = activity.binding.audio3dSwitch!!
        switch.isChecked = true
        idle()
        assertFalse(switch.isChecked)
        assertEquals(R.id.premiumFragment, main.navController.currentDestination?.id)
        assertEquals("REDIRECT_AUDIO_3D_SWITCH",
            main.navController.currentBackStackEntry?.arguments?.getString("EXTRA_REDIRECT"))
        assertFalse(prefs.getBoolean("AUDIO_3D_ACTIVE", false))
    }

    @Test
    fun subscriberTurns3dAudioOn() {
        subscribe()
        val (activity, main) = open3dTab()

        activity.binding.audio3dSwitch!!.isChecked = true
        idle()
        assertTrue(prefs.getBoolean("AUDIO_3D_ACTIVE", false))
        assertEquals(R.id.suggestionsFragment, main.navController.currentDestination?.id)
    }
}
