package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.premium

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.revenuecat.purchases.Purchases
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.BillingManager
import unnamed.FragmentEqualizerBinding
import unnamed.PremiumEntitlementManager
import unnamed.PremiumPlanBinding
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The premium screen opened from the drawer shows the billing stand-in's plans, and buying through
 * it fails as unpaid; a subscriber (the stand-in set paid by the test) has game mode and AutoEQ
 * and gets no ads.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumScreenTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @After
    fun unpaid() {
        Purchases.sharedInstance.setPaidForTest(null)
    }

    /** Online, and past the privacy note: only the premium gate decides on ads. */
    private fun launch(): MainActivity {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        prefs.edit().putBoolean("PRIVACY_POLICY_AGREED", true).putBoolean("PROMINENT_DISCLOSURE_AGREED", true)
            .putBoolean("LANDING_COMPLETED", true).putBoolean("PRIVACY_NOTE_AGREED", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(); Thread.sleep(300); idle()
        return activity
    }

    private fun mainHost(a: MainActivity) = a.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment

    /** The drawer's premium item, as a user without premium taps it. */
    private fun openPremiumFromDrawer(): Pair<MainActivity, PremiumPlanBinding> {
        val activity = launch()
        activity.binding.subscriptionBinding.navigationView.menu.performIdentifierAction(R.id.premiumMenuItem, 0)
        idle()
        val main = mainHost(activity)
        assertEquals(R.id.premiumFragment, main.navController.currentDestination?.id)
        val screen = main.childFragmentManager.primaryNavigationFragment as PremiumFragment
        return activity to screen.binding as PremiumPlanBinding
    }

    private fun drain(a: MainActivity) {
        val latch = CountDownLatch(1)
        a.equalizerManager.enqueue { latch.countDown() }
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        idle()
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
        assertEquals(R.id.premiumFragment, mainHost(activity).navController.currentDestination?.id)
        assertTrue(activity.commonAdManager.requestBoostAd(activity, null, false) != null)
    }

    @Test
    fun subscriberHasGameModeAndAutoEqAndNoAds() {
        Purchases.sharedInstance.setPaidForTest("Premium")
        val activity = launch()
        val main = mainHost(activity)
        val home = main.childFragmentManager.primaryNavigationFragment!!
        val tabs = home.childFragmentManager.findFragmentById(R.id.homeHostFragment) as NavHostFragment
        val equalizer = tabs.childFragmentManager.primaryNavigationFragment as EqualizerFragment

        (equalizer.binding as FragmentEqualizerBinding).autoEqSwitch.isChecked = true
        drain(activity)
        assertTrue(prefs.getBoolean("IS_AUTO_EQ_ACTIVE", false))
        assertEquals(R.id.homeFragment, main.navController.currentDestination?.id)

        home.requireView().findViewById<BottomNavigationView>(R.id.navigationBar).selectedItemId = R.id.gameModeFragment
        idle()
        activity.binding.gameModeSwitch!!.isChecked = true
        drain(activity)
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
