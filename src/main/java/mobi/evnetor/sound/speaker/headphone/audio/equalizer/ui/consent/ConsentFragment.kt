package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import unnamed.BaseFragment
import unnamed.ConsentBinding
import unnamed.ConsentViewModel

@AndroidEntryPoint
class ConsentFragment : BaseFragment<ConsentBinding>() {

    override val logTag: String = "ConsentFragment"

    override val label: String
        get() = "consent_screen"

    private val viewModel: ConsentViewModel by viewModels()

    private var firstConsentPassed = false

    override fun setupViews(savedInstanceState: Bundle?) {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.consentHostFragment) as NavHostFragment
        navHostFragment.navController
        // A fresh start reads false; after recreation the flag is restored under the same key
        // written in onSaveInstanceState.
        firstConsentPassed = savedInstanceState != null && savedInstanceState
            .getBoolean("isFirstConsentPassed", false)
        binding.btnContinue.setOnClickListener {
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read in setupViews.
        outState.putBoolean("isFirstConsentPassed", firstConsentPassed)
    }
}
