/*
 * Checks that a tap in the settings screen lands in two places: AnalyticsManager's loggedEvents
 * list and Atom's recorded events. logged() reads the manager's field by name through
 * LibraryInternals, and recorded() asks Atom for its event names. The test starts as a returning
 * user, opens settings by navigation, checks that the event is absent before the tap, clicks the
 * about button, idles, and checks that it is present in both stores.
 */
package com.syvano.analytics

import com.belrivia.atom.sdk.Atom
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.settings.SettingsFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EventRecord
import unnamed.LibraryInternals
import unnamed.PrivacySettingsBinding

/** An event a screen sends after consent (settings' about button) reaches AnalyticsManager's log and Atom's local store. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {
    @Suppress("UNCHECKED_CAST")
    private fun logged(): List<String> {
        // The field is read by its name, so renaming it in AnalyticsManager breaks this helper at
        // run time rather than at compile time.
        val events = LibraryInternals.get(AnalyticsManager.INSTANCE, "loggedEvents") as List<EventRecord>
        // Maps the list while holding its monitor, which keeps out any code that synchronizes on
        // the same list for the whole copy.
        return synchronized(events) { events.map { it.key } }
    }

    private fun recorded(): List<String> = Atom.getRecordedEvents().map { it.name() }

    @Test
    fun eventFromASettingsTapReachesAnalyticsAndAtom() {
        returningUser("com.sampleapps.analyticsmodule.THIRD_PARTY_SDKS_ACTIVE")
        val main = launch().mainHost
        main.navController.navigate(R.id.action_homeFragment_to_settingsFragment)
        // Idling lets the navigation transaction finish, so primaryNavigationFragment is the
        // settings fragment when it is read.
        idle()
        val settings = main.childFragmentManager.primaryNavigationFragment as SettingsFragment
        // Without this precondition an event sent before the tap could make the later asserts
        // pass.
        assertFalse("eq_about_us_click" in logged() || "eq_about_us_click" in recorded())

        (settings.binding as PrivacySettingsBinding).aboutButton.performClick()
        idle()
        // Both stores are checked separately, so an event that reaches only one of them fails.
        assertTrue("eq_about_us_click" in logged())
        assertTrue("eq_about_us_click" in recorded())
    }
}
