/*
 * Lists installed media apps in a grid. setupViews works out an analytics source from the host
 * activity and starts the flow right away only if installed-apps access was already agreed. When
 * SEARCH_AND_CHECK_APP is set, startFlow either checks connectivity and loads installed apps on
 * the first show, or runs LoadMediaTask on later shows, and it observes errorState or resultState
 * depending on that first-show flag. Without a connection, an InternetConnectionDialog is shown,
 * and the fragment dismisses it on pause, on stop and when the view is destroyed. showAppList puts
 * the result into a four-column grid.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.syvano.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.InstalledAppsModel

import kotlinx.coroutines.launch

import unnamed.ClickHandler
import unnamed.DispatchFunction
import unnamed.FragmentAction
import unnamed.FragmentMediaLauncherBinding
import unnamed.InstalledAppsAdapter
import unnamed.InstalledAppsItemDiffUtil
import unnamed.LoadInstalledAppsTask
import unnamed.LoadMediaTask
import unnamed.MediaLauncherSpanLookup
import unnamed.MediaLauncherViewModel
import unnamed.ObserverDispatcher

/**
 * MediaLauncherFragment - Shows the list of accessible media apps.
 *
 */
@AndroidEntryPoint
class MediaLauncherFragment :
    Hilt_MediaLauncherFragment<FragmentMediaLauncherBinding>() {

    /**
     * This is assigned in setupViews, and reading it earlier throws.
     */
    private lateinit var activityName: String
    private var internetDialog: InternetConnectionDialog? = null

    private val TAG = "MediaLauncherFragment"
    override fun getLogTag(): String = TAG
    override fun getScreenName(): String = "media_launcher_page"

    private lateinit var pageSource: String

    val viewModel: MediaLauncherViewModel by viewModels()
    private val listAdapter = InstalledAppsAdapter(InstalledAppsItemDiffUtil())


    override fun setupViews(savedInstanceState: Bundle?) {

        // The simple class name of the host activity is used. A MainActivity host gives
        // media_launcher_page, while a MediaLauncherActivity host gives media_launcher_folder,
        // because its name does not contain "MainActivity".
        activityName = requireActivity()::class.java.simpleName
        pageSource = if (activityName.contains("MainActivity")) {
            "media_launcher_page"
        } else {
            "media_launcher_folder"
        }
        //Analytic Logs
        if (activityName.contains("MediaLauncherActivity")) {
            // The folder-view event is logged only in MediaLauncherActivity, while the page-view
            // event is logged in every host.
            logEvent("media_launcher_folder_view")
        }
        logEvent("media_launcher_page_view")

        // The callback is cleared in onDestroyView, so the adapter stops holding a route back to
        // this fragment.
        listAdapter.callback = DispatchFunction(this, 10)

        // The flow starts by itself only after installed-apps access was agreed. Otherwise it
        // waits for the button, which asks for the access; agreeing (FragmentAction 2) forces a
        // fresh app check and starts the flow.
        if (prefManager.preferences.getBoolean("ACCESS_INSTALLED_APPS_AGREED", false)) {
            startFlow()
        }

        binding.launchButton.setOnClickListener(ClickHandler(this, 29))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed and the reference dropped, so the dialog does not outlive the
        // view.
        internetDialog?.dismiss()
        internetDialog = null
        listAdapter.callback = null
    }

    // Dismiss dialogs if app goes to background
    override fun onPause() {
        super.onPause()
        // Besides closing the dialog, this sets loadingState to false, so the loader is not left
        // showing when the user comes back.
        if (internetDialog?.showsDialog == true) {
            internetDialog?.dismiss()
            viewModel.loadingState.value = false
            internetDialog = null
        }
    }

    override fun onStop() {
        super.onStop()
        internetDialog?.dismiss()
        internetDialog = null
    }

    fun startFlow() {

        // The default of true means that with no stored value, an app check is required. When the
        // value is false, no loading starts, but the observers below are still registered.
        val forceAppCheckPref = viewModel.preferences.preferences.getBoolean("SEARCH_AND_CHECK_APP", true)
        if (forceAppCheckPref) {
            val firstShownPref = viewModel.preferences.preferences.getBoolean("FIRST_SHOW_MEDIA_LAUNCHER", true)
            if (firstShownPref) {
                // The loader is turned on before the synchronous connectivity check.
                viewModel.loadingState.value = true

                handleConnectionResult(isNetworkConnected(requireContext()))
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The launch uses the view lifecycle scope, so the task is cancelled when the
                    // view is destroyed.
                    LoadMediaTask(this@MediaLauncherFragment).invoke(this)
                }
            }
        }

        // The button is hidden every time the flow starts, whether or not a load actually began.
        binding.launchButton.visibility = View.GONE


        // The first-show flag decides which LiveData is observed: errorState on the first show and
        // resultState afterwards.
        if (viewModel.preferences.preferences.getBoolean("FIRST_SHOW_MEDIA_LAUNCHER", true))
            viewModel.errorState.observe(viewLifecycleOwner, ObserverDispatcher(this,1))
        else
            viewModel.resultState.observe(viewLifecycleOwner, ObserverDispatcher(this,2))

        // loadingState is observed in every case, including when no load was started.
        viewModel.loadingState.observe(viewLifecycleOwner, ObserverDispatcher(this,0))

    }


    //Network Connectivity Logic-Start

    fun handleConnectionResult(isConnected: Boolean) {
        // If access has not been agreed, this method changes nothing. It does not even reset the
        // loader.
        val accessInstalledApps = prefManager.preferences.getBoolean("ACCESS_INSTALLED_APPS_AGREED", false)

        try {
            // Show loader while processing results
            if (accessInstalledApps) {
                viewModel.loadingState.value = true

                if (isConnected) {
                    // Load media data from repository
                    viewLifecycleOwner.lifecycleScope.launch {
                        LoadInstalledAppsTask(this@MediaLauncherFragment).invoke(this)
                    }
                    // The check flag is cleared as soon as the load is launched, before it
                    // finishes. Later flows skip the check until something sets the flag back to
                    // true.
                    viewModel.preferences.setSearchAndCheckApp(false)

                } else {
                    // if no internet available then show dialog
                    internetDialog = InternetConnectionDialog().apply {
                        // Both listeners are attached before show, so they are already in place
                        // when a dialog button is pressed.
                        onRetryListener = FragmentAction(this@MediaLauncherFragment, 0)
                        onCancelListener = FragmentAction(this@MediaLauncherFragment, 1)
                    }
                    // The tag resolves to "InternetConnectionDialog", since internetDialog was
                    // assigned just above.
                    internetDialog?.show(
                        childFragmentManager,
                        if (internetDialog != null) internetDialog!!::class.java.simpleName else null
                    )

                }
            }
        } catch (e: Exception) {
            // The exception is swallowed. It is logged only when it has a message.
            e.message?.let {
                Log.e(TAG, it)
            }
        }
    }

    companion object {
        /**
         * This is a companion function, so it can be called without a fragment instance. It
         * returns false when there is no active network or no capabilities, and true when the
         * network reports the INTERNET capability. That capability does not prove the network is
         * validated.
         */
        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }

    //Network Connectivity Logic-End

    // -------------------------------------------------------------
    // Analytics
    // -------------------------------------------------------------
    fun logEvent(eventName: String) {
        // pageSource has to be set before this runs. setupViews assigns it before its first
        // logEvent call.
        AnalyticsManager.createEventBuilder(requireContext(), eventName).apply {
            addEvent(pageSource, "from")
        }.flushEvents()
    }


    //Recycler View
    @Suppress("UNCHECKED_CAST")
    fun showAppList(apps: List<InstalledAppsModel>) {

        // Each call installs a new GridLayoutManager and span lookup built from the apps it is
        // given, then submits that list to the adapter.
        binding.appRecyclerView.adapter = listAdapter
        // Four spans a row: an app takes one, a category header (4 in the lookup) the whole row.
        val layoutManager = GridLayoutManager(requireContext(), 4)
        binding.appRecyclerView.layoutManager = layoutManager

        // Use custom SpanSizeLookup for section span logic
        layoutManager.spanSizeLookup = MediaLauncherSpanLookup(apps, this)

        // Submit/update app list
        listAdapter.submitList(apps)
    }

}
