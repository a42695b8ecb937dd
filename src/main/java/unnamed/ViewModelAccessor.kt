/*
 * Returns one of the activity's view-model support objects by kind: 0 gives the default factory, 1
 * the store, and anything else the default creation extras.
 */
package unnamed

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity

class ViewModelAccessor(val activity: MainActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
