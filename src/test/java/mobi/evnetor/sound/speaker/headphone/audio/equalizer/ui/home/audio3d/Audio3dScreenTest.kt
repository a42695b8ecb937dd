package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.audio3d

import android.os.Looper
import android.preference.PreferenceManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The 3D audio tab: without premium the drawer's 3D switch springs back off and the premium screen
 * opens; 3D audio stays off.
 */
@RunWith(RobolectricTestRunner::class)
class Audio3dScreenTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun switchWithoutPremiumOpensPremiumAndStaysOff() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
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

        val switch = activity.binding.audio3dSwitch!!
        switch.isChecked = true
        idle()
        assertFalse(switch.isChecked)
        assertEquals(R.id.premiumFragment, main.navController.currentDestination?.id)
        assertEquals("REDIRECT_AUDIO_3D_SWITCH",
            main.navController.currentBackStackEntry?.arguments?.getString("EXTRA_REDIRECT"))
        assertFalse(prefs.getBoolean("AUDIO_3D_ACTIVE", false))
    }
}
