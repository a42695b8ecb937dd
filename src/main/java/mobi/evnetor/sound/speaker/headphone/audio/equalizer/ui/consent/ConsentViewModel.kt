package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import yh.BaseViewModel

/**
 * Hilt view model with no injected dependencies and no members of its own, so all of its behaviour
 * comes from BaseViewModel.
 */
@HiltViewModel
class ConsentViewModel @Inject constructor(

) : BaseViewModel()
