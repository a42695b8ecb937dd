/*
 * Runs callback when the observed lifecycle reaches ON_DESTROY. callback must be set before then,
 * or the lateinit access throws.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class InvokeOnDestroyObserver : LifecycleEventObserver {
    lateinit var callback: () -> Unit

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) callback()
    }
}
