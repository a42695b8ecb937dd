/*
 * Base activity that inflates a data-binding layout and keeps itself registered with
 * PremiumEntitlementManager from onCreate to onDestroy. On every resume it asks for fresh customer
 * info. The binding is set before setupViews runs, so subclasses can use it there. The entitlement
 * callbacks do nothing, and only onFinished can be overridden.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base

import android.os.Bundle

import com.syvano.core.BGNBaseActivity
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import unnamed.EntitlementCallback
import unnamed.EqualizerManager
import unnamed.PremiumEntitlementManager

abstract class BaseActivity<VDB : ViewDataBinding>(private val layoutId: Int) :
    BGNBaseActivity(), EntitlementCallback {

    lateinit var binding: VDB
    lateinit var equalizerManager: EqualizerManager

    abstract fun setupViews(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the layout and takes the binding from the views it added to the content frame.
        binding = DataBindingUtil.setContentView(this, layoutId)
        // listeners is nullable; if it is null, the activity is not registered and the remove in
        // onDestroy is skipped too.
        PremiumEntitlementManager.listeners?.add(this)
        setupViews(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        PremiumEntitlementManager.listeners?.remove(this)
    }

    override fun onResume() {
        super.onResume()

        // FETCH_CURRENT asks the backend for current info instead of a cached copy. The result
        // goes to PremiumEntitlementManager, not to this activity directly.
        Purchases.sharedInstance.getCustomerInfo(
            fetchPolicy = CacheFetchPolicy.FETCH_CURRENT,
            callback = PremiumEntitlementManager
        )
    }

    final override fun onEntitlement(info: EntitlementInfo) {}

    final override fun onError(e: PurchasesError) {}

    override fun onFinished() {}

}
