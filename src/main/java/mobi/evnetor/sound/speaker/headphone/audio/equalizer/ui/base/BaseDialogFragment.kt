/*
 * Base for centered dialogs. It inflates a data-binding layout (dialog_rate unless a subclass
 * passes another), removes the window's title and background, and reads the redirect source from
 * the arguments. The binding exists from onCreateView to onDestroyView. setupViews is launched
 * once the lifecycle reaches STARTED: from onViewCreated with the saved state and from onStart
 * with null. The lifecycle overrides are final, so subclasses supply only getLogTag and
 * setupViews.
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

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import unnamed.ContextAware
import androidx.fragment.app.DialogFragment
import unnamed.DialogTracker
import unnamed.UiSetupCoroutine
import unnamed.launchInViewScope

abstract class BaseDialogFragment<VDB : ViewDataBinding>(protected val layoutId: Int = R.layout.dialog_rate) :
    DialogFragment(), ContextAware {
    private var _binding: VDB? = null
    /** Set from onCreateView to onDestroyView. */
    protected val binding: VDB get() = _binding!!
    var isSetUp: Boolean = false
    var redirectFrom: String = ""

    init {
        DialogTracker(this)
    }

    abstract fun getLogTag(): String

    abstract fun setupViews(savedInstanceState: Bundle?)
    
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dialog is null when the fragment is shown embedded rather than as a dialog, and then the
        // window setup is skipped. requestFeature must run before the window's content is set,
        // which happens after this method returns.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return DataBindingUtil.inflate<VDB>(inflater, layoutId, container, false).also {
            _binding = it
        }!!.root
    }
    
    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    final override fun onStart() {
        super.onStart()
        lifecycleScope.launchWhenStarted {
            setupViews(null)
        }
        launchInViewScope(UiSetupCoroutine(this, 0))
    }
    
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenStarted {
            setupViews(savedInstanceState)
        }
    }
    
    final override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // getString with a default keeps the current value when the key maps to null. For example,
        // EXTRA_REDIRECT = "settings" gives redirectFrom "settings", while a missing key leaves
        // the previous value, "" at first.
        redirectFrom = if (arguments?.containsKey("EXTRA_REDIRECT") == true) {
            requireArguments().getString("EXTRA_REDIRECT", redirectFrom)
        } else {
            redirectFrom
        }
        Log.d(getLogTag(), "Redirect from = $redirectFrom")
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        Log.d(getLogTag(), "Redirect from = $redirectFrom")
    }
}
