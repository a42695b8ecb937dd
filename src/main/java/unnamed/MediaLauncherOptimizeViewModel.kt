package unnamed

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MediaLauncherOptimizeViewModel @Inject constructor() : ViewModelBase() {
    val TAG = "MediaLauncherOptimizeViewModel"
    /**
     * Null until assigned from outside. This class never sets it.
     */
    var equalizerManager: EqualizerManager? = null
}
