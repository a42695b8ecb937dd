/*
 * Base for full-screen dialogs that can be shown or dismissed after the host has saved its state.
 * show chooses either a normal show or a manual add committed with state loss allowed. dismiss is
 * skipped entirely once state is saved; otherwise it notifies dismissCallback. It owns a data
 * binding valid from onCreateView to onDestroyView, refreshes customer info on resume, and keeps
 * its PremiumEntitlementManager registration to the view's lifetime.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import unnamed.ContextAware
import androidx.fragment.app.DialogFragment
import unnamed.EntitlementCallback
import unnamed.FullScreenDialogTracker
import unnamed.PremiumEntitlementManager
import unnamed.UiSetupCoroutine
import unnamed.launchInViewScope

abstract class BaseFullScreenDialogFragment<VDB : ViewDataBinding>(
    private val layoutId: Int
) : DialogFragment(), ContextAware, EntitlementCallback {
    var fullScreen = true
    var transparent = true
    private var _binding: VDB? = null
    /** Set from onCreateView to onDestroyView. */
    protected val binding: VDB get() = _binding!!
    var redirectFrom: String = ""
    /**
     * Called after each dismiss that actually takes place; it is not called when dismiss is
     * skipped because state was saved.
     */
    internal var dismissCallback: (() -> Unit)? = null

    init {
        FullScreenDialogTracker(this)
    }
    
    abstract fun getLogTag(): String
    
    abstract fun setupViews(savedInstanceState: Bundle?)
    
    final override fun dismiss() {
        // The normal dismiss commits a transaction, which throws once state is saved, so the call
        // is dropped and the dialog stays open.
        if (!isStateSaved) {
            super.dismiss()
            dismissCallback?.invoke()
        }
    }
    
    // Adds the dialog through a transaction that tolerates an already saved state
    private fun showSafely(manager: FragmentManager, tag: String?) {
        // Returns early if this fragment is already added or another fragment already holds the
        // tag, so repeated calls don't add a second copy. A null tag skips the lookup.
        if (isAdded || tag != null && manager.findFragmentByTag(tag) != null) return
        
        val cm = manager.beginTransaction()
        cm.add(this, tag)
        // commitAllowingStateLoss doesn't throw after a save, but the add is not in the saved
        // state and can be lost on restore.
        cm.commitAllowingStateLoss()
    }
    
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return DataBindingUtil.inflate<VDB>(inflater, layoutId, container, false).also {
            _binding = it
        }!!.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        PremiumEntitlementManager.listeners?.remove(this)
        _binding = null
    }
    
    override fun onResume() {
        super.onResume()
        
        Purchases.sharedInstance.getCustomerInfo(
            fetchPolicy = CacheFetchPolicy.FETCH_CURRENT,
            callback = PremiumEntitlementManager
        )
    }
    
    final override fun onStart() {
        super.onStart()
        lifecycleScope.launchWhenStarted { setupViews(null) }
        launchInViewScope(UiSetupCoroutine(this, 2))
    }
    
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before setupViews is launched and removed again in onDestroyView.
        PremiumEntitlementManager.listeners?.add(this)
        lifecycleScope.launchWhenStarted {
            setupViews(savedInstanceState)
        }
    }
    
    final override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        redirectFrom = if (arguments?.containsKey("EXTRA_REDIRECT") == true) {
            requireArguments().getString("EXTRA_REDIRECT", redirectFrom)
        } else {
            redirectFrom
        }
        Log.d(getLogTag(), "Redirect from = $redirectFrom")
    }
    
    final override fun onError(e: PurchasesError) {}
    
    final override fun onEntitlement(info: EntitlementInfo) {}
    override fun onFinished() {}
    
    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The saved state is checked first. If super.show still throws IllegalStateException,
            // the manual add is tried instead.
            if (manager.isStateSaved) showSafely(manager, tag)
            else super.show(manager, tag)
        } catch (e: IllegalStateException) {
            showSafely(manager, tag)
        }
        Log.d(getLogTag(), "Redirect from = $redirectFrom")
    }

}
