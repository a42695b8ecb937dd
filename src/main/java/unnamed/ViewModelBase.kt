package unnamed

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models: the app's preferences, which the component sets right after it
 * creates the view model.
 */
abstract class ViewModelBase : ViewModel() {

    lateinit var preferences: AudioPreferences

    fun preferences(): AudioPreferences = preferences
}
