package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's navigation graphs, walked with navigators that only keep the back stack: the start
 * path splash -> consent -> landing -> trial -> home, and the pages of the consent and landing
 * screens.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationGraphsTest {

    @Navigator.Name("fragment")
    class FragmentStack : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class DialogStack : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private fun controller(graph: Int) = NavController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(FragmentStack())
        navigatorProvider.addNavigator(DialogStack())
        setGraph(graph)
    }

    @Test
    fun mainGraphStartsAtSplashAndLeadsThroughOnboardingToHome() {
        val nav = controller(R.xml.main_nav_graph)
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        listOf(
            R.id.consentFragment, R.id.landingFragment, R.id.homeFragment, R.id.trialFragment,
            R.id.premiumFragment, R.id.paywallFragment, R.id.accountHoldFragment, R.id.suggestionsFragment,
            R.id.moreOfOurAppsFragment, R.id.settingsFragment, R.id.aboutUsDialog, R.id.privacyPolicyDialog,
            R.id.muteAdsDialog
        ).forEach { assertNotNull(nav.graph.findNode(it)) }

        nav.navigate(R.id.action_splashFragment_to_consentFragment)
        assertEquals(R.id.consentFragment, nav.currentDestination?.id)
        // The splash is popped: back from consent leaves the app.
        assertNull(nav.previousBackStackEntry)
        nav.navigate(R.id.action_consentFragment_to_landingFragment)
        assertEquals(R.id.landingFragment, nav.currentDestination?.id)
        nav.navigate(R.id.action_landingFragment_to_trialFragment)
        assertEquals(R.id.trialFragment, nav.currentDestination?.id)
        nav.navigate(R.id.action_trialFragment_to_homeFragment)
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        assertNull(nav.previousBackStackEntry)
        nav.navigate(R.id.action_homeFragment_to_settingsFragment)
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }

    @Test
    fun splashRoutesReturningUsersStraightToLandingOrHome() {
        controller(R.xml.main_nav_graph).apply {
            navigate(R.id.action_splashFragment_to_homeFragment)
            assertEquals(R.id.homeFragment, currentDestination?.id)
        }
        controller(R.xml.main_nav_graph).apply {
            navigate(R.id.action_splashFragment_to_landingFragment)
            assertEquals(R.id.landingFragment, currentDestination?.id)
            navigate(R.id.action_landingFragment_to_homeFragment)
            assertEquals(R.id.homeFragment, currentDestination?.id)
            assertNull(previousBackStackEntry)
        }
    }

    @Test
    fun consentAndLandingGraphsHoldTheirPagesInOrder() {
        controller(R.xml.consent_nav_graph).apply {
            assertEquals(R.id.privacyPolicyFragment, currentDestination?.id)
            navigate(R.id.action_privacyPolicyFragment_to_prominentDisclosureFragment)
            assertEquals(R.id.prominentDisclosureFragment, currentDestination?.id)
        }
        controller(R.xml.landing_nav_graph).apply {
            assertEquals(R.id.equalizerLandingFragment, currentDestination?.id)
            listOf(R.id.volumeBassLandingFragment, R.id.autoEqLandingFragment, R.id.gamingModeLandingFragment)
                .forEach {
                    navigate(it)
                    assertEquals(it, currentDestination?.id)
                }
        }
    }
}
