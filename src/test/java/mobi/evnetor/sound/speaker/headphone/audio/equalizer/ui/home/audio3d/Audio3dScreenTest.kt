package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.audio3d

import android.os.Looper
import android.preference.PreferenceManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.Purchases
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PremiumEntitlementManager

/**
 * The 3D audio tab: without premium the drawer's 3D switch springs back off and the premium screen
 * opens, 3D audio staying off; a subscriber (the billing stand-in set paid by the test) turns it on.
 */
@RunWith(RobolectricTestRunner::class)
class Audio3dScreenTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @After
    fun unpaid() {
        Purchases.sharedInstance.setPaidForTest(null)
    }

    /** Starts a returning user on the 3D audio tab. */
    private fun open3dTab(): Pair<MainActivity, NavHostFragment> {
        prefs.edit().putBoolean("PRIVACY_POLICY_AGREED", true)
            .putBoolean("PROMINENT_DISCLOSURE_AGREED", true).putBoolean("LANDING_COMPLETED", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        val home = main.childFragmentManager.primaryNavigationFragment!!
        home.requireView().findViewById<BottomNavigationView>(R.id.navigationBar).selectedItemId = R.id.audio3dFragment
        idle()
        val tabs = home.childFragmentManager.findFragmentById(R.id.homeHostFragment) as NavHostFragment
        assertTrue(tabs.childFragmentManager.primaryNavigationFragment is Audio3dFragment)
        return activity to main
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
        Purchases.sharedInstance.setPaidForTest("Premium")
        Purchases.sharedInstance.getCustomerInfo(CacheFetchPolicy.FETCH_CURRENT, PremiumEntitlementManager)
        val (activity, main) = open3dTab()

        activity.binding.audio3dSwitch!!.isChecked = true
        idle()
        assertTrue(prefs.getBoolean("AUDIO_3D_ACTIVE", false))
        assertEquals(R.id.suggestionsFragment, main.navController.currentDestination?.id)
    }
}
