/*
 * Base fragment that inflates a data-binding layout, tracks the premium entitlement while its view
 * exists, runs queued actions on resume, and logs a screen view on each start that doesn't follow
 * a configuration change. The binding, the PremiumEntitlementManager registration and consentInfo
 * are created in onCreateView or onViewCreated and cleared on destroy, so they are valid only in
 * between. The companion extension showAccessDialog gives any subclass one reusable permission
 * dialog, and its Agree choice is stored through prefManager.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope

import com.syvano.analytics.AnalyticsManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError

import java.util.concurrent.LinkedBlockingQueue

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R

import unnamed.AudioPreferences
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import unnamed.ContextAware
import androidx.fragment.app.Fragment
import unnamed.DialogShowListener
import unnamed.EntitlementCallback
import unnamed.EqualizerManager
import unnamed.FragmentAction
import unnamed.PremiumEntitlementManager

abstract class BaseFragment<VDB : ViewDataBinding>(
    private val layoutId: Int
) : Fragment(), ContextAware, EntitlementCallback {
    @JvmField
    var redirectFrom: String = ""
    private var _binding: VDB? = null
    /** Set from onCreateView to onDestroyView. */
    val binding: VDB get() = _binding!!
    lateinit var equalizerManager: EqualizerManager
    @JvmField
    var permissionDialog: AlertDialog? = null
    /**
     * Holds work to run at the next resume. Entries may be a FragmentAction or a Runnable;
     * anything else is dropped without running.
     */
    val pendingActions = LinkedBlockingQueue<Any>()
    /**
     * True only across a configuration change, so that the recreated fragment skips one
     * screen-view log.
     */
    private var isRecreated: Boolean = false
    lateinit var prefManager: AudioPreferences
    protected var consentInfo: ConsentInformation? = null
    
    abstract fun getLogTag(): String
    
    override fun onSaveInstanceState(outState: Bundle) {
        // Only a configuration change such as rotation sets the flag. A save made when going to
        // the background leaves it false, so the next start is still logged.
        if (activity?.isChangingConfigurations == true) {
            isRecreated = true
        }
        outState.putBoolean("isRecreated", isRecreated)
        super.onSaveInstanceState(outState)
    }
    
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        isRecreated = savedInstanceState?.getBoolean("isRecreated", false) ?: false
    }
    
    abstract fun setupViews(savedInstanceState: Bundle?)
    
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<VDB>(inflater, layoutId, container, false).also {
            _binding = it
        }!!.root
    }
    
    override fun onDestroy() {
        super.onDestroy()
        consentInfo = null
    }
    
    override fun onDestroyView() {
        // Removing the listener here pairs with the add in onViewCreated, which keeps the
        // registration to the view's lifetime.
        PremiumEntitlementManager.listeners?.remove(this)
        _binding = null
        super.onDestroyView()
    }
    
    override fun onResume() {
        super.onResume()
        Purchases.sharedInstance.getCustomerInfo(
            fetchPolicy = CacheFetchPolicy.FETCH_CURRENT,
            callback = PremiumEntitlementManager
        )

        // launchWhenResumed runs on the main thread once RESUMED and suspends whenever the
        // fragment drops below that state.
        lifecycleScope.launchWhenResumed {
            // The predicate's result decides removal. Handled or unknown entries return true and
            // leave the queue; an entry that throws an Exception returns false and stays for the
            // next resume. For example, [Runnable that succeeds, FragmentAction that throws] ends
            // as [that FragmentAction].
            pendingActions.removeAll { action ->
                try {
                    when (action) {
                        is FragmentAction -> {
                            action.invoke(this@BaseFragment)
                            true
                        }
                        is Runnable -> {
                            action.run()
                            true
                        }
                        else -> {
                            true
                        }
                    }
                } catch (_: Exception) {
                    false
                }
            }
        }
    }
    
    final override fun onStart() {
        super.onStart()
        // After a rotation the restored flag is true, so the log is skipped and the flag reset.
        // The next start from the background logs again.
        if (!isRecreated) {
            AnalyticsManager.logScreenView(context, getScreenName(), true)
        }
        isRecreated = false
        
    }
    
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consent info is obtained before setupViews, so subclasses can call requestConsent from
        // there.
        consentInfo = UserMessagingPlatform.getConsentInformation(requireContext())

        setupViews(savedInstanceState)
        // The fragment joins the listeners only after setupViews has finished.
        PremiumEntitlementManager.listeners?.add(this)
    }

    fun requestConsent() {
        val params = ConsentRequestParameters.Builder()
            .build()
        // Does nothing while consentInfo is null, that is before onViewCreated or after onDestroy.
        // After a successful update, the UMP form is loaded and shown only if consent is required.
        // Both error callbacks are empty, so failures pass silently.
        consentInfo?.requestConsentInfoUpdate(
            requireActivity(),
            params,
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(requireActivity(), {}) },
            { }
        )
    }
    
    final override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // A present EXTRA_REDIRECT string replaces redirectFrom; otherwise the value stays
        // unchanged.
        redirectFrom = if (arguments?.containsKey("EXTRA_REDIRECT") == true) {
            requireArguments().getString("EXTRA_REDIRECT", redirectFrom)
        } else {
            redirectFrom
        }
        Log.d(getLogTag(), "Redirect from = $redirectFrom")
    }
    
    final override fun toString(): String = getLogTag()
    
    final override fun onError(e: PurchasesError) {}
    
    final override fun onEntitlement(info: EntitlementInfo) {}
    override fun onFinished() {}

    companion object {
        /**
         * Any earlier dialog is dismissed first, so each fragment has at most one open. Agree
         * stores ACCESS_INSTALLED_APPS_AGREED, closes the dialog and then runs onAgree.
         */
        fun BaseFragment<*>.showAccessDialog(onAgree: FragmentAction? = null) {
            permissionDialog?.dismiss()
            permissionDialog = null
            
            val builder = AlertDialog.Builder(this.context, R.style.FullScreenAlertDialog)
            val layout = layoutInflater.inflate(R.layout.dialog_access_installed_apps, null)
            
            val continueButton = layout.findViewById<Button>(R.id.buttonAgreeAndContinue)
            val dontNowButton = layout.findViewById<AppCompatButton>(R.id.buttonNotNow)
            
            continueButton.setOnClickListener {
                // apply() writes the preference asynchronously, but the in-memory value is set
                // first, so onAgree can already read it.
                prefManager.preferences.edit().putBoolean("ACCESS_INSTALLED_APPS_AGREED", true).apply()
                permissionDialog?.dismiss()
                onAgree?.invoke(this)
            }
            // "Not now" only closes the dialog and stores nothing, so the dialog can be offered
            // again later.
            dontNowButton.setOnClickListener {
                permissionDialog?.dismiss()
            }
            
            builder.setView(layout)
            
            permissionDialog = builder.create()
            permissionDialog?.setOnShowListener(DialogShowListener(this))
            permissionDialog?.show()
        }
    }

}
