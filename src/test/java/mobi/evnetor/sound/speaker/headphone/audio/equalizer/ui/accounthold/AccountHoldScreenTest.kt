/*
 * Plays a returning user through two billing states set on the shared billing instance. First
 * comes an active Premium entitlement expiring in a day: after start, the AccountHoldFragment
 * dialog shows and the drawer's subscription text reads the account-hold string. After its button
 * is tapped, the entitlement becomes inactive, having expired a day ago. Pausing and resuming the
 * activity stands for a return to the app and must bring up the grace-period dialog, whose primary
 * button navigates to the paywall.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.accounthold

import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.graceperiod.GracePeriodDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * A subscription whose payment failed: while still active (account hold) the app opens on the
 * account-hold screen; once lapsed within the grace window, the next return to the app shows the
 * grace-period popup, whose renew button leads to the paywall.
 */
@RunWith(RobolectricTestRunner::class)
class AccountHoldScreenTest {
    /**
     * The billing instance outlives each test, so the entitlement is cleared afterwards.
     */
    @After
    fun unpaid() = Purchases.sharedInstance.setEntitlementForTest(null)

    private fun billingIssue(active: Boolean, expiresInMs: Long): EntitlementInfo {
        val now = System.currentTimeMillis()
        // 86_400_000 ms is one day, so billingIssue(true, 86_400_000L) expires tomorrow and
        // billingIssue(false, -86_400_000L) expired yesterday; the other date is always two days
        // back.
        return EntitlementInfo("Premium", "long_sku", active, PeriodType.NORMAL, Date(now + expiresInMs), null,
            Date(now - 2 * 86_400_000L), false)
    }

    @Test
    fun accountHoldAndGracePeriodShowTheirScreens() {
        returningUser()
        Purchases.sharedInstance.setEntitlementForTest(billingIssue(true, 86_400_000L))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The real-time sleep lets work on other threads post its results before the second idle
        // runs them.
        idle(); Thread.sleep(300); idle()
        val activity = controller.get()
        val fm = activity.supportFragmentManager

        val hold = fm.findFragmentByTag("AccountHoldFragment") as AccountHoldFragment
        assertTrue(hold.dialog!!.isShowing)
        assertEquals(activity.getString(R.string.subscription_account_hold),
            activity.binding.subscriptionBinding.subscriptionText.text.toString())
        hold.requireView().findViewById<android.view.View>(R.id.btnGotIt).performClick()
        idle()

        Purchases.sharedInstance.setEntitlementForTest(billingIssue(false, -86_400_000L))
        controller.pause().resume()
        idle()
        val grace = fm.findFragmentByTag("GracePeriodDialog") as GracePeriodDialog
        assertTrue(grace.dialog!!.isShowing)
        assertEquals(activity.getString(R.string.subscription_grace_period),
            activity.binding.subscriptionBinding.subscriptionText.text.toString())
        grace.requireView().findViewById<android.view.View>(R.id.primaryButton).performClick()
        idle()
        assertEquals(R.id.paywallFragment, activity.mainHost.navController.currentDestination?.id)
    }
}
