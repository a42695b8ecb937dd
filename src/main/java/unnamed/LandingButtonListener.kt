/*
 * Handles the two onboarding buttons of a LandingFragment: buttonType 0 is the next button, and
 * any other value is the skip button. The next button steps through the equalizer, volume-bass and
 * auto-EQ pages, relabelling itself for the page it moves to. On any later page it finishes
 * onboarding the same way skip does. Finishing logs a tutorial_screen_pass event, enqueues an
 * equalizer task, stores LANDING_COMPLETED, and navigates to the home or trial screen depending on
 * entitlement. Each button has its own throttle key, so the 300 ms window applies to each button
 * separately.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.syvano.analytics.AnalyticsManager
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.LandingFragment

class LandingButtonListener(
    val fragment: LandingFragment,
    val buttonType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (buttonType) {
            0 -> {
                val viewModel = fragment.viewModel
                // Taps within 300 ms of the previous one are ignored.
                val throttle = Throttle.forKey("btn_landing_next")
                // For example, with lastClickTime at 1000 ms, a tap at 1250 ms is dropped, while a
                // tap at 1300 ms passes and stores the new time.
                if (throttle.lastClickTime + 300L <= SystemClock.elapsedRealtime()) {
                    throttle.lastClickTime = SystemClock.elapsedRealtime()
                    val navController = fragment.navController
                    // The current destination decides the step. A null destination matches none of
                    // the ids and falls to the else branch, which completes onboarding.
                    when (navController.currentDestination?.id) {
                        R.id.equalizerLandingFragment -> {
                            (fragment.binding as FragmentLandingBinding).nextButton.text =
                                fragment.getString(R.string.next_2_4)
                            MediaUtil.navigateToDestination(fragment, R.id.volumeBassLandingFragment)
                        }

                        R.id.volumeBassLandingFragment -> {
                            (fragment.binding as FragmentLandingBinding).nextButton.text =
                                fragment.getString(R.string.next_3_4)
                            MediaUtil.navigateToDestination(fragment, R.id.autoEqLandingFragment)
                        }

                        R.id.autoEqLandingFragment -> {
                            // The auto-EQ flag is written only when leaving the auto-EQ page, so a
                            // user who skips earlier never has it set.
                            viewModel.preferences().preferences.edit().putBoolean("LANDING_AUTO_EQ_SHOWN", true).apply()
                            (fragment.binding as FragmentLandingBinding).nextButton.text =
                                fragment.getString(R.string.continue_hyper_audio)
                            MediaUtil.navigateToDestination(fragment, R.id.gamingModeLandingFragment)
                        }

                        else -> {
                            // This branch is reached from the gaming-mode page or any unlisted
                            // destination. It adds continue_button and type to the event before
                            // flushing.
                            val event = AnalyticsManager.createEventBuilder(fragment.context, "tutorial_screen_pass")
                            event.addEvent("continue_button", "type")
                            event.flushEvents()

                            val landingViewModel = viewModel
                            val equalizerManager = landingViewModel.equalizerManager
                            equalizerManager.enqueue(EnableEqualizerTask(equalizerManager, true, 1))
                            // apply() writes asynchronously, and the navigation below does not
                            // wait for it.
                            landingViewModel.preferences().preferences.edit().putBoolean("LANDING_COMPLETED", true).apply()
                            // Entitled users go to home and others to the trial screen. The
                            // redirect tag records which button triggered the navigation.
                            if (PremiumEntitlementManager.isEntitled) {
                                val args = Bundle()
                                // Navigation is skipped entirely when the fragment is not
                                // attached.
                                if (fragment.isAdded) safeNavigate(args,"REDIRECT_LANDING_CONTINUE_BUTTON", R.id.action_landingFragment_to_homeFragment)
                            } else {
                                val args = Bundle()
                                if (fragment.isAdded) safeNavigate(args,"REDIRECT_LANDING_CONTINUE_BUTTON", R.id.action_landingFragment_to_trialFragment)
                            }
                        }
                    }
                }
            }

            else -> {
                // Skip uses its own throttle key, so a recent next tap does not block an immediate
                // skip tap.
                val throttle = Throttle.forKey("btn_skip_button")
                if (throttle.lastClickTime + 300L <= SystemClock.elapsedRealtime()) {
                    throttle.lastClickTime = SystemClock.elapsedRealtime()
                    val event = AnalyticsManager.createEventBuilder(fragment.context, "tutorial_screen_pass")
                    event.addEvent("skip_button", "type")
                    event.flushEvents()

                    // These are the same completion steps as the last next page, except that
                    // LANDING_AUTO_EQ_SHOWN is not set.
                    fragment.viewModel.apply {
                        equalizerManager.enqueue(EnableEqualizerTask(equalizerManager, true, 1))
                        preferences().preferences.edit().putBoolean("LANDING_COMPLETED", true).apply()
                    }
                    if (PremiumEntitlementManager.isEntitled) {
                        val args = Bundle()
                        if (fragment.isAdded) safeNavigate(args,"REDIRECT_LANDING_SKIP_BUTTON", R.id.action_landingFragment_to_homeFragment)
                    } else {
                        val args = Bundle()
                        if (fragment.isAdded) safeNavigate(args,"REDIRECT_LANDING_SKIP_BUTTON", R.id.action_landingFragment_to_trialFragment)
                    }
                }
            }
        }
    }

    // Navigation failures are swallowed.
    private fun safeNavigate(args: Bundle, redirect: String, actionId: Int) {
        // Copies args into a fresh bundle before adding EXTRA_REDIRECT, so the caller's bundle is
        // never modified.
        runCatching {
            val extras = Bundle()
            extras.putAll(args)
            extras.putString("EXTRA_REDIRECT", redirect)
            NavHostFragment.findNavController(fragment).navigate(actionId, extras, null)
        }
    }
}
