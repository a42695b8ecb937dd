package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.rate

import android.os.Bundle

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AppViewModel
import unnamed.ClickHandler4
import unnamed.MultiCallbackAdapter
import unnamed.RatingViewBinding

@AndroidEntryPoint
class RateDialog : Hilt_RateDialog<RatingViewBinding>() {

    val dialogTag = "RateDialog"

    /**
     * viewModels() scopes this AppViewModel to the dialog itself, not to the activity.
     */
    val viewModel: AppViewModel by viewModels()

    override fun getLogTag(): String = dialogTag

    /**
     * Runs on every start: the close button dismisses, and a rating goes to the rating flow with
     * the screen the dialog was opened from.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        binding.closeImageView.setOnClickListener(ClickHandler4(this, 16))
        binding.ratingBar.setOnRatingChangeListener(MultiCallbackAdapter(0, this, redirectFrom))
    }
}
