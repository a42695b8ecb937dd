/*
 * Unregisters a back callback from its dispatcher and cancels any back gesture that this callback
 * is handling at the time.
 */
package unnamed

import androidx.activity.Cancellable
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

internal class BackCancellable(
    private val owner: OnBackPressedDispatcher,
    private val callback: OnBackPressedCallback,
) : Cancellable {
    override fun cancel() {
        val onBackCallbacks = owner.onBackPressedCallbacks
        val action = callback
        onBackCallbacks.remove(action)
        // A gesture in progress on this callback is told it was cancelled, and the dispatcher no
        // longer tracks it.
        if (owner.inProgressCallback == action) {
            action.handleOnBackCancelled()
            owner.inProgressCallback = null
        }
        action.removeCancellable(this)
        // The enabled-change hook runs one final time and is then cleared.
        val function = action.enabledChangedCallback
        function?.invoke()
        action.enabledChangedCallback = null
    }
}
