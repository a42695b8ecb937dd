package unnamed

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * App-wide state of the rate dialog and the suggestion pages: the preferences, and the rated flag
 * set once the user has rated the app.
 */
@HiltViewModel
class AppViewModel @Inject constructor() : ViewModelBase() {

    val appPreferences: AudioPreferences
        get() = preferences()

    /** Called after a rating: the app counts as rated, so the rate prompts stop. */
    fun refresh() {
        preferences().preferences.edit().putBoolean("IS_RATED", true).apply()
    }
}
