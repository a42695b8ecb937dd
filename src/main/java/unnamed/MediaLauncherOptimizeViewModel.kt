/*
 * Hilt-injected view model with no logic, exposing only a tag string and an injected equalizer
 * manager.
 */
package unnamed

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MediaLauncherOptimizeViewModel @Inject constructor() : ViewModelBase() {
    val tag = "MediaLauncherOptimizeViewModel"

    @Inject
    lateinit var equalizerManager: EqualizerManager
}
