package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.policypopup

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The privacy policy popup the settings link opens: agreeing stores the consent and closes it. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyDialogTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun agreeStoresTheConsentAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
        main.navController.navigate(R.id.privacyPolicyDialog)
        idle()
        val dialog = main.childFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialog>().single()
        dialog.requireDialog().findViewById<View>(R.id.agreeButton).performClick()
        idle()

        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertTrue(prefs.getBoolean("PRIVACY_POLICY_AGREED", false))
        assertTrue(prefs.getBoolean("PROMINENT_DISCLOSURE_AGREED", false))
        assertFalse(dialog.isAdded)
    }
}
