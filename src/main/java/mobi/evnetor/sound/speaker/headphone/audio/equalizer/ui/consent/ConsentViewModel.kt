package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import unnamed.ViewModelBase

/**
 * Hilt view model with no injected dependencies and no members of its own, so all of its behaviour
 * comes from ViewModelBase.
 */
@HiltViewModel
class ConsentViewModel @Inject constructor(

) : ViewModelBase()
