package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui

import android.os.Looper
import android.preference.PreferenceManager
import androidx.navigation.fragment.NavHostFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.privacypolicy.PrivacyPolicyFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.equalizerlanding.EqualizerLandingFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.trial.TrialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start path from the launcher: a fresh user is routed to consent, whose two taps store both
 * agreements and reach the landing tutorial; a user who agreed goes to the landing tutorial, whose
 * skip leads to the trial screen (its plan's price shown, an unpaid purchase staying there) and its
 * "not now" home.
 */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(): MainActivity {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        return a
    }

    private fun host(a: MainActivity) = a.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment

    @Test
    fun freshUserIsRoutedToConsentAndTwoTapsReachLanding() {
        val a = launch()
        assertEquals(R.id.consentFragment, host(a).navController.currentDestination?.id)
        val consent = host(a).childFragmentManager.primaryNavigationFragment!!
        val nested = consent.childFragmentManager.findFragmentById(R.id.consentHostFragment) as NavHostFragment
        assertTrue(nested.childFragmentManager.primaryNavigationFragment is PrivacyPolicyFragment)
        assertEquals("Equalizer", a.binding.toolbar.title)

        // Two taps: the first leads to the prominent disclosure, the second stores both agreements
        // and goes to the landing tutorial.
        val next = consent.requireView().findViewById<android.view.View>(R.id.btnContinue)
        next.performClick()
        idle()
        assertEquals(R.id.prominentDisclosureFragment, nested.navController.currentDestination?.id)
        next.performClick()
        idle()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertTrue(prefs.getBoolean("PROMINENT_DISCLOSURE_AGREED", false))
        assertTrue(prefs.getBoolean("PRIVACY_POLICY_AGREED", false))
        assertEquals(R.id.landingFragment, host(a).navController.currentDestination?.id)
    }

    @Test
    fun agreedUserIsRoutedToLandingSkipLeadsToTrialAndNotNowHome() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("PRIVACY_POLICY_AGREED", true).putBoolean("PROMINENT_DISCLOSURE_AGREED", true).commit()
        val a = launch()
        assertEquals(R.id.landingFragment, host(a).navController.currentDestination?.id)
        val landing = host(a).childFragmentManager.primaryNavigationFragment!!
        val nested = landing.childFragmentManager.findFragmentById(R.id.landingHostFragment) as NavHostFragment
        assertTrue(nested.childFragmentManager.primaryNavigationFragment is EqualizerLandingFragment)
        landing.requireView().findViewById<android.view.View>(R.id.nextButton).performClick()
        idle()
        assertEquals(R.id.volumeBassLandingFragment, nested.navController.currentDestination?.id)
        landing.requireView().findViewById<android.view.View>(R.id.skipButton).performClick()
        idle(); Thread.sleep(300); idle()
        assertEquals(R.id.trialFragment, host(a).navController.currentDestination?.id)
        assertTrue(host(a).childFragmentManager.primaryNavigationFragment is TrialFragment)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("LANDING_COMPLETED", false))
        // The trial plan's price is on its button; buying it unpaid (billing stand-in) stays here.
        val trial = host(a).childFragmentManager.primaryNavigationFragment!!.requireView()
        val buy = trial.findViewById<android.widget.TextView>(R.id.primaryButton)
        assertEquals("\$23.99", buy.text.toString())
        buy.performClick()
        idle()
        assertEquals(R.id.trialFragment, host(a).navController.currentDestination?.id)
        trial.findViewById<android.view.View>(R.id.secondaryButton).performClick()
        idle()
        assertEquals(R.id.homeFragment, host(a).navController.currentDestination?.id)
    }
}
