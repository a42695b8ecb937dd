/*
 * Runs callback on every ON_STOP of the observed lifecycle. callback must be set before then, or
 * the lateinit access throws.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class InvokeOnBackgroundedObserver : LifecycleEventObserver {
    lateinit var callback: () -> Unit

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) callback()
    }
}
