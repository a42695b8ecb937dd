/*
 * Invokes a supplied callback on each ON_STOP event, which can recur whenever the owner restarts
 * and stops again.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnStopObserver : LifecycleEventObserver {

    /**
     * Must be set before the first stop event arrives.
     */
    lateinit var callback: () -> Unit

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            callback()
        }
    }
}
