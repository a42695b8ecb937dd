/*
 * Hosts the app's navigation graph inside a drawer layout and keeps the toolbar, drawer lock and
 * drawer header in step with the current destination and the subscription status read from
 * PremiumEntitlementManager. setupViews builds the NavController, the destination listener and the
 * drawer click handlers, then refreshes the drawer once. onFinished and onResume repeat that
 * refresh through updateSubscriptionText, updateDrawerMenu and updatePremiumState. Several drawer
 * controls share one routing rule for reaching premiumFragment that depends on the
 * SEARCH_AND_CHECK_APP preference and on pendingDestinations. onPause and onDestroy mark the view
 * model inactive and set that preference back to true.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.syvano.analytics.AnalyticsManager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

import dagger.hilt.android.AndroidEntryPoint

import java.util.LinkedHashSet

import javax.inject.Inject

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.accounthold.AccountHoldFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.graceperiod.GracePeriodDialog
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.MainViewModel

import unnamed.ActivityLifecycleObserver
import unnamed.AdHolder2
import unnamed.AndroidCompatUtils
import unnamed.AppUtils
import unnamed.AudioPreferences
import unnamed.CommonAdManager
import unnamed.DrawerToggle
import unnamed.MainDrawerBinding
import unnamed.PremiumEntitlementManager

/**
 * Implements OnNavigationItemSelectedListener so that taps on the drawer's navigation menu reach
 * onNavigationItemSelected.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainDrawerBinding>(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in setupViews. Any earlier read, such as updateDrawerMenu's non-entitled branch or
     * a click handler, throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Holds the last state computed by updatePremiumState. DEFAULT_STATE (0) is outside that
     * method's 1 to 4 range, so its first call always counts as a change and restyles the drawer.
     */
    var subscriptionState = DEFAULT_STATE

    /**
     * Destination ids that the toolbar treats as top level. The drawer click handlers also check
     * the current destination against this set to choose between popping back and navigating. A
     * LinkedHashSet keeps insertion order and drops duplicates.
     */
    val pendingDestinations = LinkedHashSet<Int>()

    @Inject
    internal lateinit var commonAdManager: CommonAdManager
    val viewModel by viewModels<MainViewModel>()

    @Inject lateinit var prefManager: AudioPreferences
    /**
     * Added to the lifecycle at the end of setupViews and removed in onDestroy.
     */
    val lifecycleObserver = ActivityLifecycleObserver(this, 2)

    /**
     * updateDrawerMenu may call updatePremiumState itself when the user is not entitled. The
     * second run then finds the state unchanged and only rechecks the dialogs.
     */
    override fun onFinished() {
        updateSubscriptionText()
        updateDrawerMenu()
        updatePremiumState()
    }

    /**
     * Holds the navigation to premiumFragment that the header image and upgrade button queue while
     * the drawer closes. Each new click replaces the stored lambda.
     */
    var onCloseCallback: (() -> Unit)? = null

    /**
     * An open drawer is closed first, so one back press never both closes the drawer and leaves
     * the screen.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Firebase remote config
        Firebase.remoteConfig.also { remoteConfig ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                // Ads stay enabled when the remote values could not be fetched
                val adsEnabled = if (task.isSuccessful) remoteConfig.getBoolean("ads_enabled") else true
                // Pushes the flag as the string "true" or "false". A failed fetch always logs
                // "true".
                AnalyticsManager.push(
                    Bundle().apply { putString("ads_enable", adsEnabled.toString()) },
                    "global_ads_controller"
                )
            }
        }

        // The default of false means the shortcut is created whenever the flag has not yet been
        // stored as true.
        if (!prefManager.preferences.getBoolean("ADDED_SHORTCUT_FOR_MEDIA_LAUNCHER", false)) {
            AndroidCompatUtils.createMediaFolderShortcut(this, prefManager)
        }
    }

    /**
     * Releases the ads, the observer and any dialog before the view model is marked inactive.
     * activeDialog is nulled after dismissing so no reference to a finished window remains.
     */
    override fun onDestroy() {
        super.onDestroy()
        commonAdManager.destroy()
        lifecycle.removeObserver(lifecycleObserver)
        activeDialog?.dismiss()
        activeDialog = null
        viewModel.setActive(false)
        // The preference is written only when it reads false. A missing key defaults to true and
        // is left unwritten.
        if (!viewModel.preferences.preferences.getBoolean("SEARCH_AND_CHECK_APP", true))
            viewModel.preferences.setSearchAndCheckApp(true)
    }

    /**
     * Applies the same reset as onDestroy, so SEARCH_AND_CHECK_APP stays false at most while the
     * activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.setActive(false)
        if (!viewModel.preferences.preferences.getBoolean("SEARCH_AND_CHECK_APP", true))
            viewModel.preferences.setSearchAndCheckApp(true)
    }

    /**
     * Refreshes the drawer on every return to the foreground, because entitlement may have changed
     * while paused.
     */
    override fun onResume() {
        super.onResume()
        updateDrawerMenu()
        viewModel.setActive(true)
    }

    /**
     * Assigned only in showAccountHoldDialog, and only when no fragment tagged AccountHoldFragment
     * exists yet.
     */
    lateinit var accountHoldDialog: AccountHoldFragment

    override fun setupViews(savedInstanceState: Bundle?) {
        viewModel.setActive(true)

        setSupportActionBar(binding.toolbar)
        supportRequestWindowFeature(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.drawerLayout.setStatusBarBackgroundColor(Color.parseColor("#000014"))
        binding.toolbar.elevation = 0.0f
        binding.toolbar.title = getString(R.string.app_name)

        // Drawer toggle with its indicator turned off, synced to the current drawer state
        DrawerToggle(this, binding.drawerLayout, binding.toolbar).also { toggle ->
            binding.drawerLayout.addDrawerListener(toggle)
            // The hamburger indicator is switched off, so syncState does not draw it.
            toggle.isDrawerIndicatorEnabled = false
            // The navigation icon goes through onBackPressed, so it closes an open drawer before
            // going back.
            toggle.toolbarNavigationClickListener = View.OnClickListener { onBackPressed() }
            toggle.syncState()
        }

        // Setup navigation
        navController =
            (supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment).navController

        // Becomes pendingDestinations. At these destinations the AppBarConfiguration treats the
        // screen as top level instead of showing Up.
        val destinationsWithSplash = listOf(
            R.id.splashFragment,
            R.id.consentFragment,
            R.id.landingFragment,
            R.id.homeFragment,
            R.id.accountHoldFragment,
            R.id.premiumFragment,
            R.id.trialFragment
        )
        // Same as destinationsWithSplash without homeFragment. Among the top-level destinations,
        // only home leaves the drawer swipeable.
        val destinationsNoHome = listOf(
            R.id.splashFragment,
            R.id.consentFragment,
            R.id.landingFragment,
            R.id.accountHoldFragment,
            R.id.premiumFragment,
            R.id.trialFragment
        )
        // The overflow menu is hidden at these destinations and shown at every other one.
        val destinationsWithSuggestions = listOf(
            R.id.splashFragment,
            R.id.consentFragment,
            R.id.landingFragment,
            R.id.suggestionsFragment,
            R.id.accountHoldFragment,
            R.id.moreOfOurAppsFragment,
            R.id.premiumFragment,
            R.id.trialFragment
        )
        // Must be filled before AppBarConfiguration is built from it below.
        pendingDestinations.addAll(destinationsWithSplash)

        // Runs on every destination change, and at once if a destination is already current.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id in destinationsWithSuggestions) {
                binding.toolbar.hideOverflowMenu()
            } else {
                binding.toolbar.showOverflowMenu()
            }

            // Lock drawer
            if (destination.id in destinationsNoHome) {
                binding.drawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                    GravityCompat.START
                )
            } else {
                // Unlocking without a gravity applies to all drawer edges, undoing the START-only
                // lock above.
                binding.drawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_UNLOCKED
                )
            }
        }

        appBarConfiguration =
            AppBarConfiguration(pendingDestinations, binding.drawerLayout)

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        binding.subscriptionBinding.navigationView.setNavigationItemSelectedListener(this)
        // Entitled users restart the activity. If SEARCH_AND_CHECK_APP is true, the drawer closes
        // and the navigation waits in onCloseCallback. Outside pendingDestinations the handler
        // pops back, and it only opens premium when there is nothing to pop. For example, with the
        // flag false on suggestionsFragment, a successful pop just returns to the previous screen
        // and leaves the drawer open.
        binding.subscriptionBinding.headerImage.setOnClickListener {
            // Clicks are ignored once the state is saved.
            if (supportFragmentManager.isStateSaved) return@setOnClickListener
            if (navController.currentDestination?.id != R.id.premiumFragment) {
                if (PremiumEntitlementManager.isEntitled) {
                    // These flags clear the task and start a fresh MainActivity, so the drawer
                    // close on the next line acts on an activity being replaced.
                    startActivity(Intent(this, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    })
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else if (equalizerManager.getAudioPreferences().preferences.getBoolean("SEARCH_AND_CHECK_APP", true)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    onCloseCallback = {
                        navController.navigate(R.id.premiumFragment)
                    }
                } else if (navController.currentDestination?.id !in pendingDestinations) {
                    if (navController.popBackStack().not()) {
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                        navController.navigate(R.id.premiumFragment)
                    }
                } else {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.premiumFragment)
                }
            }

        }
        // The switch is checked before its listener is attached, so setting the stored value does
        // not call setVibrationActive.
        val vibrationSwitch =
            binding.subscriptionBinding.navigationView.menu.findItem(R.id.vibrationMenuItem).actionView as SwitchMaterial
        vibrationSwitch.isChecked =
            equalizerManager.getAudioPreferences().preferences.getBoolean("VIBRATION_ACTIVE", false)
        vibrationSwitch.setOnCheckedChangeListener { _, isChecked ->
            equalizerManager.setVibrationActive(isChecked)
        }

        // Uses the header image's routing without the entitlement branch. When
        // SEARCH_AND_CHECK_APP is true, it posts the navigation 200 ms later on the main looper
        // instead of using onCloseCallback.
        binding.subscriptionBinding.accountContainer.setOnClickListener {
            if (navController.currentDestination?.id != R.id.premiumFragment) {
                if (equalizerManager.getAudioPreferences().preferences.getBoolean("SEARCH_AND_CHECK_APP", true)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    val handler = Handler(mainLooper)
                    handler.postDelayed({
                        navController.navigate(R.id.premiumFragment)
                    }, 200)

                } else if (navController.currentDestination?.id !in pendingDestinations) {
                    if (navController.popBackStack().not()) {
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                        navController.navigate(R.id.premiumFragment)
                    }
                } else {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.premiumFragment)
                }
            }
        }

        // Repeats accountContainer's routing exactly.
        binding.subscriptionBinding.headerDivider.setOnClickListener {
            if (navController.currentDestination?.id != R.id.premiumFragment) {
                if (equalizerManager.getAudioPreferences().preferences.getBoolean("SEARCH_AND_CHECK_APP", true)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    val handler = Handler(mainLooper)
                    handler.postDelayed({
                        navController.navigate(R.id.premiumFragment)
                    }, 200)

                } else if (navController.currentDestination?.id !in pendingDestinations) {
                    if (navController.popBackStack().not()) {
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                        navController.navigate(R.id.premiumFragment)
                    }
                } else {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.premiumFragment)
                }
            }
        }

        // The rate item is only ever hidden here, never shown again.
        if (viewModel.preferences.preferences.getBoolean("IS_RATED", false))
            binding.subscriptionBinding.navigationView.menu.findItem(R.id.rateMenuItem).isVisible = false

        updateSubscriptionText()
        updateDrawerMenu()
        updatePremiumState()

        // The map captures the values now. A queued logState therefore reports the state at setup
        // time even if it runs later.
        viewModel.also { viewModel ->
            val stateMap = mapOf(
                "eq_enable" to viewModel.equalizerManager.isEnabled(),
                "3d_audio_enable" to viewModel.equalizerManager
                    .getAudioPreferences().isAudio3dActive,
                "game_mode_enable" to viewModel.equalizerManager.getAudioPreferences().isGamingModeActive,
                "vibration_enable" to viewModel.equalizerManager.getAudioPreferences()
                    .preferences.getBoolean("VIBRATION_ACTIVE", false),
                "global_mix_enable" to viewModel.equalizerManager.getAudioPreferences()
                    .preferences.getBoolean("GLOBAL_MIX_ACTIVE", false)
            )
            val logState = Runnable {
                Bundle().apply {
                    stateMap.forEach {
                        putBoolean(it.key, it.value)
                    }
                }.also {
                    AnalyticsManager.push(it, "main_activity_state")
                }
            }
            // When analytics is ready the task runs through AppUtils.execute. Otherwise it is
            // queued in AnalyticsManager until analytics is ready.
            if (AnalyticsManager.isReady(this)) AppUtils.execute(logState, true)
            else AnalyticsManager.queueTask(logState)
        }

        // Added last, after the views it may touch are set up. onDestroy removes it.
        lifecycle.addObserver(lifecycleObserver)

    }

    /**
     * Posting defers recreate until the current main-thread message has finished, so the caller's
     * code completes first.
     */
    fun recreateLater() {
        Handler(Looper.getMainLooper()).post { recreate() }
    }

    fun updatePremiumState() {
        // 1: account hold, 2: grace period, 3: entitled, 4: free
        val status = PremiumEntitlementManager.status
        // Status is checked before isEntitled. For example, status 4 gives 2 even if entitled, an
        // entitled status 2 gives 3, and a non-entitled status 2 gives 4.
        val newState = when {
            status == 3 -> 1
            status == 4 -> 2
            PremiumEntitlementManager.isEntitled -> 3
            else -> 4
        }
        // The drawer is restyled only when the state changes. The premium item is hidden first and
        // shown again only in the no-entitlement branch.
        if (newState != subscriptionState) {
            subscriptionState = newState
            // Purchase state changed

            binding.subscriptionBinding.navigationView.menu.findItem(R.id.premiumMenuItem)
                .setVisible(false)
            val currentStatus = PremiumEntitlementManager.status
            when {
                currentStatus == 3 -> {
                    // Account hold
                    binding.subscriptionBinding.subscriptionContainer.background = getDrawable(R.drawable.drawer_account_hold_bg)
                }
                currentStatus == 4 -> {
                    // Grace period
                    binding.subscriptionBinding.subscriptionContainer.background = getDrawable(R.drawable.drawer_subscribed_bg)
                }
                PremiumEntitlementManager.isEntitled -> {
                    binding.subscriptionBinding.subscriptionContainer.background = getDrawable(R.drawable.drawer_subscribed_bg)
                }
                else -> {
                    // No entitlements
                    binding.subscriptionBinding.subscriptionContainer.background = null
                    binding.subscriptionBinding.navigationView.menu.findItem(R.id.premiumMenuItem)
                        .setVisible(true)
                }
            }
            // The Throwable makes the log include the caller's stack trace.
            Log.d("MainActivity", "onPurchaseStateChanged: called", Throwable())
        }
        lifecycleScope.launchWhenResumed {
            // accountHoldShown (gracePeriodShown) is set only after the dialog is shown. This keeps
            // each to one showing for the life of the view model, even though this runs on every resume.
            if (PremiumEntitlementManager.status == 3 && !viewModel.accountHoldShown) {
                showAccountHoldDialog()
            } else if (PremiumEntitlementManager.status == 4 && !viewModel.gracePeriodShown) {
                // The grace-period dialog is shown directly, while the account-hold path goes
                // through showAccountHoldDialog's state and duplicate checks.
                GracePeriodDialog().show(supportFragmentManager, "GracePeriodDialog")
                viewModel.gracePeriodShown = true
            }
        }
    }

    /**
     * Dismissed and cleared in onDestroy.
     */
    var activeDialog: Dialog? = null

    /**
     * Re-registers the upgrade button's click listener on every call, replacing the previous one.
     * The button is visible only during a trial.
     */
    fun updateSubscriptionText() {
        binding.subscriptionBinding.upgradeButton.isVisible =
            PremiumEntitlementManager.isTrial

        // Same routing as the header image, minus its entitlement branch.
        binding.subscriptionBinding.upgradeButton.setOnClickListener {
            if (navController.currentDestination?.id != R.id.premiumFragment) {
                if (equalizerManager.getAudioPreferences().preferences.getBoolean("SEARCH_AND_CHECK_APP", true)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    onCloseCallback = {
                        navController.navigate(R.id.premiumFragment)
                    }
                } else if (navController.currentDestination?.id !in pendingDestinations) {
                    if (navController.popBackStack().not()) {
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                        navController.navigate(R.id.premiumFragment)
                    }
                } else {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.premiumFragment)
                }
            }
        }

        // Get subscription text
        binding.subscriptionBinding.subscriptionText.text = getString(
            when (PremiumEntitlementManager.status) {
                // Status codes as PremiumEntitlementManager states them; it has no paused code.
                1 -> R.string.subscription_free_trial
                // Any code not listed, such as 0 or 6, falls through to free_version.
                2 -> R.string.subscription_subscribed
                4 -> R.string.subscription_grace_period
                3 -> R.string.subscription_account_hold
                5 -> R.string.subscription_canceled
                7 -> R.string.subscription_expired
                else -> R.string.free_version
            }
        )
    }
    /**
     * isAlive and isFinishing guard against showing a dialog on a dead activity. The tag lookup
     * prevents stacking a second account-hold dialog. An open grace-period dialog is dismissed so
     * that only account hold remains. If called after the state is saved, the method waits until
     * resume and then rechecks all of these conditions.
     */
    fun showAccountHoldDialog() {
        if (isAlive && !isFinishing) {
            // Once the state is saved, the call reschedules itself through
            // lifecycleScope.launchWhenResumed instead of showing the dialog now.
            if (supportFragmentManager.isStateSaved) {
                lifecycleScope.launchWhenResumed {
                    showAccountHoldDialog()
                }
            } else if (supportFragmentManager.findFragmentByTag("AccountHoldFragment") == null) {
                if (supportFragmentManager.findFragmentByTag("GracePeriodDialog") != null)
                    (supportFragmentManager.findFragmentByTag("GracePeriodDialog") as? GracePeriodDialog)?.dismiss()
                accountHoldDialog = AccountHoldFragment()
                // Not cancelable, so back presses and outside touches do not dismiss it.
                accountHoldDialog.setCancelable(false)
                accountHoldDialog.show(supportFragmentManager, "AccountHoldFragment")
                viewModel.accountHoldShown = true
            }
        }
    }

    /**
     * Entitled users lose the premium upsell views. For others, those views are shown only on
     * homeFragment outside a trial. Elsewhere they keep whatever visibility they last had.
     */
    fun updateDrawerMenu() {
        if (PremiumEntitlementManager.isEntitled) {
            binding.subscriptionBinding.also {
                if (PremiumEntitlementManager.isEntitled) {
                    it.subscriptionContainer.background = getDrawable(R.drawable.drawer_subscribed_bg)
                }

                it.headerDivider.visibility = View.GONE
                it.navigationView.menu.findItem(R.id.premiumMenuItem).isVisible =
                    false
                it.premiumTextView.visibility = View.GONE
                it.premiumIconImageView.visibility = View.GONE
            }
        } else {
            updatePremiumState()

            // With no back stack entry the id is 0, which never equals homeFragment, so the upsell
            // is not shown.
            val destinationId = navController.currentBackStackEntry?.destination?.id ?: 0
            if (destinationId == R.id.homeFragment
                && !PremiumEntitlementManager.isTrial
            ) {
                binding.subscriptionBinding.also {
                    it.headerDivider.visibility = View.VISIBLE
                    it.premiumTextView.visibility = View.VISIBLE
                    it.premiumIconImageView.visibility = View.VISIBLE
                    it.navigationView.menu.findItem(R.id.premiumMenuItem).isVisible =
                        true
                }
            }
        }
    }

    /**
     * Delegates to a new AdHolder2 built from the navigation view and 0, and returns its result.
     * The menu cast throws ClassCastException if the menu is not a MenuBuilder.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        AdHolder2(binding.subscriptionBinding.navigationView, 0)
            .onMenuItemSelected(binding.subscriptionBinding.navigationView.menu as MenuBuilder, item)

    companion object {
        // Lies outside updatePremiumState's 1 to 4 states, so it always marks "no state computed
        // yet".
        const val DEFAULT_STATE = 0
    }

}
