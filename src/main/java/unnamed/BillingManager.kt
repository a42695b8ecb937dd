package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.navigation.Navigation
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R

/**
 * Subscription answers for the settings and boost screens, read from the "Premium" entitlement
 * that PremiumEntitlementManager keeps.
 */
object BillingManager {
    /** Entitled users see no ads. */
    val areAdsDisabled: Boolean
        get() = PremiumEntitlementManager.isEntitled

    /** Entitled users have nothing left to buy and boost without an ad. */
    val isFullSubscribed: Boolean
        get() = PremiumEntitlementManager.isEntitled

    fun promptCancelSubscription(activity: Activity) {
        PremiumEntitlementManager.openSubscriptionSettings(activity)
    }

    /** Opens the premium screen, telling it where the user came from. */
    fun showSubLockDialog(source: BillingSource, activity: Activity) {
        val args = Bundle()
        args.putString("EXTRA_REDIRECT", source.redirect)
        Navigation.findNavController(activity, R.id.mainHostFragment).navigate(R.id.premiumFragment, args)
    }
}
