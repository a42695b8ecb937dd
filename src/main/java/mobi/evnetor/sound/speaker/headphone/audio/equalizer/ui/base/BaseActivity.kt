package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base

import android.os.Bundle
import android.view.ViewGroup

import com.syvano.core.BGNBaseActivity
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError

import unnamed.BindingHolder
import unnamed.BindingInflater
import unnamed.EntitlementCallback
import unnamed.EqualizerManager
import unnamed.PremiumEntitlementManager

/**
 * Activity base. The layout is set by id and then bound, and the activity stays an entitlement
 * listener from onCreate to onDestroy.
 */
abstract class BaseActivity<VDB : BindingHolder>(private val layoutId: Int) :
    BGNBaseActivity(), EntitlementCallback {

    lateinit var binding: VDB
    lateinit var equalizerManager: EqualizerManager

    abstract fun setupViews(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // The binding is taken from views already added to the content frame, so this must follow
        // setContentView.
        binding =
            BindingInflater.bindToAddedViews(window.decorView.findViewById<ViewGroup>(android.R.id.content), 0, layoutId)!!
        PremiumEntitlementManager.listeners?.add(this)
        setupViews(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        PremiumEntitlementManager.listeners?.remove(this)
    }

    override fun onResume() {
        super.onResume()

        // FETCH_CURRENT asks for fresh customer info on every resume. The result goes to
        // PremiumEntitlementManager, not to this activity.
        Purchases.sharedInstance.getCustomerInfo(
            fetchPolicy = CacheFetchPolicy.FETCH_CURRENT,
            callback = PremiumEntitlementManager
        )
    }

    final override fun onEntitlement(info: EntitlementInfo) {}

    final override fun onError(e: PurchasesError) {}

    override fun onFinished() {}

}
