package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher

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
 * The media launcher tab: its button asks for access to the installed apps; agreeing stores the
 * answer and starts the flow, which hides the button.
 */
@RunWith(RobolectricTestRunner::class)
class MediaLauncherScreenTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun launchButtonAsksForAccessAndAgreeingStartsTheFlow() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putBoolean("PRIVACY_POLICY_AGREED", true)
            .putBoolean("PROMINENT_DISCLOSURE_AGREED", true).putBoolean("LANDING_COMPLETED", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        val home = main.childFragmentManager.primaryNavigationFragment!!
        home.requireView().findViewById<BottomNavigationView>(R.id.navigationBar).selectedItemId = R.id.mediaLauncherFragment
        idle()
        val tabs = home.childFragmentManager.findFragmentById(R.id.homeHostFragment) as NavHostFragment
        val screen = tabs.childFragmentManager.primaryNavigationFragment as MediaLauncherFragment
        val launch = screen.requireView().findViewById<View>(R.id.launchButton)

        launch.performClick()
        idle()
        val access = screen.permissionDialog!!
        assertTrue(access.isShowing)
        access.findViewById<View>(R.id.buttonAgreeAndContinue)!!.performClick()
        idle()
        assertTrue(prefs.getBoolean("ACCESS_INSTALLED_APPS_AGREED", false))
        assertEquals(View.GONE, launch.visibility)
    }
}
