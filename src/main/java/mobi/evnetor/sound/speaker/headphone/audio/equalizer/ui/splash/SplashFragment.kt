/*
 * Counts app opens toward a rating prompt and then hands the rest of setup to a coroutine in the
 * view's scope. The count in APP_OPEN_COUNT grows by one only when the fragment state is not yet
 * saved, the view model is ready, the prominent disclosure was agreed and the app is not yet
 * rated. When the view goes, the ad manager's runWhenReady is given null.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.splash

import android.content.SharedPreferences
import android.os.Bundle

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.CommonAdManager
import unnamed.FragmentSplashBinding
import unnamed.PremiumEntitlementManager
import unnamed.UiSetupCoroutine
import unnamed.launchInViewScope

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>() {

    @Inject
    internal lateinit var commonAdManager: CommonAdManager

    override fun getLogTag(): String = "SplashFragment"

    val viewModel: SplashViewModel by viewModels()

    override fun setupViews(savedInstanceState: Bundle?) {

        // Once the fragment state has been saved, the open count is left untouched.
        if (!isStateSaved) {

            if (viewModel.isReady() && viewModel.preferences.preferences.getBoolean("PROMINENT_DISCLOSURE_AGREED", false)) {

                if ((viewModel.isReady() || PremiumEntitlementManager.isEntitled) && !viewModel.preferences.preferences.getBoolean("IS_RATED", false)) {
                    val sharedPreferences: SharedPreferences = viewModel.preferences.preferences
                    // A missing key reads as 0, so the first counted open stores 1 and a stored 4
                    // becomes 5; apply() writes in the background.
                    sharedPreferences.edit().putInt("APP_OPEN_COUNT", sharedPreferences.getInt("APP_OPEN_COUNT", 0) + 1).apply()
                }

            }

        }

        launchInViewScope(UiSetupCoroutine(this, 9))

    }

    override fun onDestroyView() {
        // Called before super.onDestroyView, while the fragment still holds its view.
        commonAdManager.runWhenReady(null)
        super.onDestroyView()
    }
}
