package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.rate

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AppViewModel
import unnamed.RatingViewBinding

@AndroidEntryPoint
class RateDialog : Hilt_RateDialog<RatingViewBinding>() {

    private val dialogTag = "RateDialog"

    /**
     * viewModels() scopes this AppViewModel to the dialog itself, not to the activity.
     */
    private val viewModel: AppViewModel by viewModels()



}
