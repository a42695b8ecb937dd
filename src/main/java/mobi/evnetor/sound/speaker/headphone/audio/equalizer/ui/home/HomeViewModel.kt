package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.service.ServiceController
import unnamed.PremiumEntitlementManager
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(private val serviceController: ServiceController) : BaseViewModel() {
    /**
     * While true, canShowPromo is false no matter what the stored promo availability says.
     */
    private var switchUpdating = false
    /**
     * Kept only in memory, so once set it blocks the suggestion for the life of this view model,
     * not across launches.
     */
    private var suggestionShown = false

    // Offered on every other launch from the third one on
    val shouldShowSuggestion: Boolean
        get() = !preferences().isEqualizerActive() && preferences().launchCount() >= 3 && preferences().launchCount() % 2 == 1 && !suggestionShown && (preferences().isSuggestionAllowed() || PremiumEntitlementManager.isEntitled)

    val canShowPromo: Boolean
        get() = preferences().isPromoAvailable() && !switchUpdating

    val isEqualizerOn: Boolean
        get() = preferences().isEqualizerOn()

    val isPresetsOn: Boolean
        get() = preferences().isPresetsOn()

    fun setSwitchUpdating(value: Boolean) {
        switchUpdating = value
    }

    fun setSuggestionShown(value: Boolean) {
        suggestionShown = value
    }

    fun setEqualizerEnabled(value: Boolean) {
        preferences().setEqualizerEnabled(value)
    }

    fun setBassBoostEnabled(value: Boolean) {
        preferences().setBassBoostEnabled(value)
    }

    fun setVirtualizerEnabled(value: Boolean) {
        preferences().setVirtualizerEnabled(value)
    }

    fun stopService() {
        serviceController.stopService()
    }
}
