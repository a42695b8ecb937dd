package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui

import androidx.navigation.fragment.NavHostFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.privacypolicy.PrivacyPolicyFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.equalizerlanding.EqualizerLandingFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.trial.TrialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start path from the launcher: a fresh user is routed to consent, whose two taps store both
 * agreements and reach the landing tutorial; a user who agreed goes to the landing tutorial, whose
 * skip leads to the trial screen (its plan's price shown, an unpaid purchase staying there) and its
 * "not now" home.
 */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    @Test
    fun freshUserIsRoutedToConsentAndTwoTapsReachLanding() {
        val a = launch()
        assertEquals(R.id.consentFragment, a.mainHost.navController.currentDestination?.id)
        val consent = a.mainHost.childFragmentManager.primaryNavigationFragment!!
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
        assertTrue(prefs.getBoolean("PROMINENT_DISCLOSURE_AGREED", false))
        assertTrue(prefs.getBoolean("PRIVACY_POLICY_AGREED", false))
        assertEquals(R.id.landingFragment, a.mainHost.navController.currentDestination?.id)
    }

    @Test
    fun agreedUserIsRoutedToLandingSkipLeadsToTrialAndNotNowHome() {
        prefs.edit().putBoolean("PRIVACY_POLICY_AGREED", true).putBoolean("PROMINENT_DISCLOSURE_AGREED", true).commit()
        val a = launch()
        assertEquals(R.id.landingFragment, a.mainHost.navController.currentDestination?.id)
        val landing = a.mainHost.childFragmentManager.primaryNavigationFragment!!
        val nested = landing.childFragmentManager.findFragmentById(R.id.landingHostFragment) as NavHostFragment
        assertTrue(nested.childFragmentManager.primaryNavigationFragment is EqualizerLandingFragment)
        landing.requireView().findViewById<android.view.View>(R.id.nextButton).performClick()
        idle()
        assertEquals(R.id.volumeBassLandingFragment, nested.navController.currentDestination?.id)
        landing.requireView().findViewById<android.view.View>(R.id.skipButton).performClick()
        idle(); Thread.sleep(300); idle()
        assertEquals(R.id.trialFragment, a.mainHost.navController.currentDestination?.id)
        assertTrue(a.mainHost.childFragmentManager.primaryNavigationFragment is TrialFragment)
        assertTrue(prefs.getBoolean("LANDING_COMPLETED", false))
        // The trial plan's price is on its button; buying it unpaid (billing stand-in) stays here.
        val trial = a.mainHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        val buy = trial.findViewById<android.widget.TextView>(R.id.primaryButton)
        assertEquals("\$23.99", buy.text.toString())
        buy.performClick()
        idle()
        assertEquals(R.id.trialFragment, a.mainHost.navController.currentDestination?.id)
        trial.findViewById<android.view.View>(R.id.secondaryButton).performClick()
        idle()
        assertEquals(R.id.homeFragment, a.mainHost.navController.currentDestination?.id)
    }
}
