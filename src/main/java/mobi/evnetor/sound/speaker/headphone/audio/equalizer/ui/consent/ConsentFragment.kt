/*
 * Hosts the consent screen, which has a child navigation host, a continue button and a view model
 * injected by Hilt. A flag records whether the first consent step was passed, and it survives
 * recreation through the saved state bundle.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import unnamed.ConsentBinding
import unnamed.ClickHandler

@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment<ConsentBinding>() {

    override fun getLogTag(): String = "ConsentFragment"

    override fun getScreenName(): String = "consent_screen"

    val viewModel: ConsentViewModel by viewModels()

    @JvmField
    var firstConsentPassed = false

    override fun setupViews(savedInstanceState: Bundle?) {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.consentHostFragment) as NavHostFragment
        navHostFragment.navController
        // The flag is restored only from a saved bundle, so on a fresh start or when the key is
        // missing it stays false.
        firstConsentPassed = savedInstanceState != null && savedInstanceState
            .getBoolean("isFirstConsentPassed", false)
        binding.btnContinue.setOnClickListener(ClickHandler(this, 19))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is written under the same key that setupViews reads back.
        outState.putBoolean("isFirstConsentPassed", firstConsentPassed)
    }
}
