/*
 * Hosts the home screen's bottom navigation and chooses which startup pop-ups to show. setupViews
 * binds the nested navigation host to the bar and stores a first-load flag. On Android 13 and up
 * it then requests notification permission and returns if that permission is missing; otherwise it
 * runs showStartupDialogs. That method reads flags from shared preferences and the view model and
 * shows at most one of the lose-access, privacy note or rate dialogs per call, trying them in that
 * order.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.lose3daudio.LoseAccessAutoEqDialogFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.rate.RateDialog
import unnamed.DeviceUtils
import unnamed.CommonAdManager
import unnamed.FragmentHomeBinding
import unnamed.PremiumEntitlementManager

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * fragment is created. A grant shows only the access dialog and a denial does nothing; neither
     * path runs showStartupDialogs.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                showAccessDialog()
            }
        }

    private lateinit var navController: NavController
    /**
     * Fragment flags that block the whole dialog chain while a dialog is open; unlike the view
     * model's flags, they reset when the fragment is recreated.
     */
    private var isPrivacyNotePopupShown = false
    private var isLoseAccessDialogShown = false

    private val viewModel: HomeViewModel by viewModels()
    @Inject
    internal lateinit var commonAdManager: CommonAdManager
    override fun getLogTag(): String = "HomeFragment"

    override fun setupViews(savedInstanceState: Bundle?) {
        // Looked up in the child fragment manager, so the bar drives the nested graph inside this
        // screen rather than the activity's graph.
        navController = (childFragmentManager.findFragmentById(R.id.homeHostFragment) as NavHostFragment).navController
        NavigationUI.setupWithNavController(binding.navigationBar, navController)
        navController.addOnDestinationChangedListener { _, _, _ ->
        }
        viewModel.prefManager.preferences.edit().putBoolean("HOME_SCREEN_IS_FIRST_LOADED", true).apply()
        if (viewModel.prefManager.preferences.getBoolean("HOME_SCREEN_IS_FIRST_LOADED", false)) {
            viewModel.repository.updateService()
        }
        // Request notification permission on Android 13+ before showing any dialogs
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
                return
            }
        }

        // Permission granted or not needed, show other dialogs
        showStartupDialogs()
    }

    private fun showStartupDialogs() {
        // Show access request before any other pop up
        if (!prefManager.preferences.getBoolean("ACCESS_INSTALLED_APPS_AGREED", false) && !prefManager.preferences.getBoolean("ACCESS_INSTALLED_APPS_SHOWN", false)) {
            showAccessDialog()
        }
        if (context != null && DeviceUtils.hasInternetConnection(context!!) && isAdded) {
            equalizerManager
        }
        if (!isLoseAccessDialogShown && !isPrivacyNotePopupShown) {
            // Needs the auto EQ landing flag set, no active entitlement and neither shown flag
            // set.
            if (viewModel.prefManager.preferences.getBoolean("LANDING_AUTO_EQ_SHOWN", false) && !viewModel.isLoseAccessDialogShown && !isLoseAccessDialogShown && !PremiumEntitlementManager.isEntitled) {
                val dialog = LoseAccessAutoEqDialogFragment()
                dialog.redirectFrom = redirectFrom
                dialog.setCancelable(false)
                dialog.fullScreen = true
                dialog.transparent = false
                dialog.dismissCallback = { }
                // The lambda assigned to analytics clears both shown flags, reopening the chain
                // for later calls.
                dialog.analytics = {
                    viewModel.isLoseAccessDialogShown = false
                    isLoseAccessDialogShown = false
                }
                dialog.show(childFragmentManager, dialog.getLogTag())
                viewModel.isLoseAccessDialogShown = true
                isLoseAccessDialogShown = true
            } else if (!viewModel.prefManager.preferences.getBoolean("PRIVACY_NOTE_AGREED", false) && !isPrivacyNotePopupShown && !PremiumEntitlementManager.isEntitled) {
                // With a connection the note is stored as agreed without showing anything; the
                // dialog appears only when offline.
                if (DeviceUtils.hasInternetConnection(requireContext())) {
                    prefManager.preferences.edit().putBoolean("PRIVACY_NOTE_AGREED", true).apply()
                    isPrivacyNotePopupShown = false
                } else {
                    val dialog = PrivacyNoteDialog()
                    // On Android 13 and up, agreeing re-runs showStartupDialogs so later dialogs
                    // can follow; below that it goes to the access dialog.
                    dialog.agreeListener = {
                        prefManager.preferences.edit().putBoolean("PRIVACY_NOTE_AGREED", true).apply()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            showStartupDialogs()
                        } else {
                            showAccessDialog(null)
                        }
                    }
                    dialog.dismissCallback = {
                        isPrivacyNotePopupShown = false
                        prefManager.preferences.edit().putBoolean("PRIVACY_NOTE_AGREED", false).apply()
                    }
                    dialog.setCancelable(false)
                    dialog.transparent = false
                    dialog.show(childFragmentManager, dialog.getLogTag())
                    isPrivacyNotePopupShown = true
                }
            } else if (!viewModel.prefManager.preferences.getBoolean("IS_RATED", false) && viewModel.prefManager.preferences.getInt("APP_OPEN_COUNT", 0) >= 3 && viewModel.prefManager.preferences.getInt("APP_OPEN_COUNT", 0) % 2 == 1 && !viewModel.isRateDialogShown && (viewModel.prefManager.preferences.getBoolean("PRIVACY_NOTE_AGREED", false) || PremiumEntitlementManager.isEntitled) && prefManager.preferences.getBoolean("ACCESS_INSTALLED_APPS_AGREED", false)) {
                val dialog = RateDialog()
                dialog.isSetUp = true
                dialog.redirectFrom = "REDIRECT_FROM_APP_OPEN"
                dialog.show(childFragmentManager, dialog.getLogTag())
                viewModel.isRateDialogShown = true
            }
        }
    }
}
