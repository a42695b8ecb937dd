/*
 * Launches a returning user to home and fires each drawer menu item through the menu, checking
 * what it does. Share must start an ACTION_SEND intent, contact an ACTION_SENDTO mail intent, and
 * rate must show the rate dialog with its source. Premium and settings must navigate with their
 * EXTRA_REDIRECT argument. Each started intent is taken from the shadow's queue, so every check
 * reads the intent of the tap just before. The rate dialog is dismissed and the premium screen
 * popped so that each later item is tapped from home again.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui

import android.content.Intent
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.rate.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each drawer item, tapped from home, does what its handler says. */
@RunWith(RobolectricTestRunner::class)
class DrawerItemsTest {
    @Test
    fun drawerItemsShareContactRateOpenPremiumAndSettings() {
        val app = RuntimeEnvironment.getApplication()
        returningUser()
        val activity = launch()
        val nav = activity.mainHost.navController
        val menu = activity.binding.subscriptionBinding.navigationView.menu
        // Idling after each tap runs the navigation and dialog transactions the handler posts
        // before anything is asserted.
        fun tap(id: Int) { menu.performIdentifierAction(id, 0); idle() }

        tap(R.id.shareMenuItem)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(app.getString(R.string.share_text)))

        tap(R.id.contactMenuItem)
        val contact = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, contact.action)
        assertEquals("mailto", contact.data?.scheme)

        tap(R.id.rateMenuItem)
        val rate = activity.supportFragmentManager.findFragmentByTag("RateDialog") as RateDialog
        assertEquals("REDIRECT_FROM_DRAWER", rate.redirectFrom)
        rate.dismiss(); idle()

        tap(R.id.premiumMenuItem)
        assertEquals(R.id.premiumFragment, nav.currentDestination?.id)
        assertEquals("REDIRECT_DRAWER_SUBSCRIPTION_ITEM", nav.currentBackStackEntry?.arguments?.getString("EXTRA_REDIRECT"))
        nav.popBackStack(); idle()

        tap(R.id.settingMenuItem)
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
        assertEquals("REDIRECT_DRAWER_SETTINGS_ITEM", nav.currentBackStackEntry?.arguments?.getString("EXTRA_REDIRECT"))
    }
}
