package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.premium

import android.view.View
import com.revenuecat.purchases.Purchases
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import unnamed.BillingManager
import unnamed.FragmentEqualizerBinding
import unnamed.PremiumEntitlementManager
import unnamed.PremiumPlanBinding

/**
 * The premium screen opened from the drawer shows the billing stand-in's plans, and buying through
 * it fails as unpaid; a subscriber (the stand-in set paid by the test) has game mode and AutoEQ
 * and gets no ads.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumScreenTest {
    @After
    fun unpaid() = Purchases.sharedInstance.setPaidForTest(null)

    /** Online, and past the privacy note: only the premium gate decides on ads. */
    private fun launchOnline(): MainActivity {
        online()
        returningUser("PRIVACY_NOTE_AGREED")
        return launch()
    }

    /** The drawer's premium item, as a user without premium taps it. */
    private fun openPremiumFromDrawer(): Pair<MainActivity, PremiumPlanBinding> {
        val activity = launchOnline()
        activity.binding.subscriptionBinding.navigationView.menu.performIdentifierAction(R.id.premiumMenuItem, 0)
        idle()
        val main = activity.mainHost
        assertEquals(R.id.premiumFragment, main.navController.currentDestination?.id)
        val screen = main.childFragmentManager.primaryNavigationFragment as PremiumFragment
        return activity to screen.binding as PremiumPlanBinding
    }

    @Test
    fun premiumScreenShowsTheOfferedPlans() {
        val (_, binding) = openPremiumFromDrawer()
        assertEquals(View.GONE, binding.progressContainer.visibility)
        assertEquals(View.VISIBLE, binding.mainContents.visibility)
        assertEquals("$2.99", binding.monthlyPrice.text.toString())
        assertEquals("$23.99", binding.annualPrice.text.toString())
        assertEquals("$2.00", binding.annualPerMonthPrice.text.toString())
        assertEquals("$23.99", binding.thenText.text.toString())
        assertTrue(binding.closeImage.width > 0)
    }

    @Test
    fun purchaseFailsUnpaidAndChangesNothing() {
        val (activity, binding) = openPremiumFromDrawer()
        binding.subscribeButton.performClick()
        idle()
        assertTrue(ShadowLog.getLogsForTag("Purchases").any { it.msg.startsWith("Purchase failed") })
        assertFalse(PremiumEntitlementManager.isEntitled)
        assertFalse(BillingManager.isFullSubscribed)
        // The close button only closes for an entitled user: the screen stays.
        binding.closeImage.performClick()
        idle()
        assertEquals(R.id.premiumFragment, activity.mainHost.navController.currentDestination?.id)
        assertTrue(activity.commonAdManager.requestBoostAd(activity, null, false) != null)
    }

    @Test
    fun subscriberHasGameModeAndAutoEqAndNoAds() {
        Purchases.sharedInstance.setPaidForTest("Premium")
        val activity = launchOnline()
        val main = activity.mainHost
        val equalizer = activity.homeTab() as EqualizerFragment

        (equalizer.binding as FragmentEqualizerBinding).autoEqSwitch.isChecked = true
        drain(activity.equalizerManager)
        assertTrue(prefs.getBoolean("IS_AUTO_EQ_ACTIVE", false))
        assertEquals(R.id.homeFragment, main.navController.currentDestination?.id)

        activity.homeTab(R.id.gameModeFragment)
        activity.binding.gameModeSwitch!!.isChecked = true
        drain(activity.equalizerManager)
        assertTrue(activity.equalizerManager.getAudioPreferences().isGamingModeActive)
        assertEquals(R.id.suggestionsFragment, main.navController.currentDestination?.id)

        // Ads: neither an interstitial after a feature nor the ad before a boost is loaded.
        var denied: Any? = null
        activity.commonAdManager.showIfAllowed(activity, { denied = it }, null)
        idle()
        assertEquals(5, denied)
        assertNull(activity.commonAdManager.requestBoostAd(activity, null, false))
    }
}
