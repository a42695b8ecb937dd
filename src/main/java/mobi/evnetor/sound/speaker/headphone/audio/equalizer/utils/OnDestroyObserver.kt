/*
 * Invokes a supplied callback when the observed lifecycle emits ON_DESTROY; all other events are
 * ignored.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnDestroyObserver : LifecycleEventObserver {

    /**
     * Assign before the destroy event fires, or reading it throws.
     */
    lateinit var callback: () -> Unit

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            callback()
        }
    }
}
