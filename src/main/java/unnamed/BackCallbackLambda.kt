/*
 * Adapts a BackDispatcher to a Function0 chosen by kind: kind 1 cancels an in-progress back
 * gesture, and every other kind runs onBackPressed.
 */
package unnamed

class BackCallbackLambda(
    private val callbackHolder: BackDispatcher,
    private val kind: Int,
) : kotlin.Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            callbackHolder.onBackPressed()
            Unit
        }
        1 -> {
            val callbacks = callbackHolder.callbacks
            // last enabled callback, searched from the end
            val iterator = callbacks.listIterator(callbacks.getSize())
            var enabledCallback: BackCallback? = null
            while (iterator.hasPrevious()) {
                val callback = iterator.previous() as BackCallback
                if (callback.isEnabled) {
                    enabledCallback = callback
                    break
                }
            }
            // The in-progress reference is cleared even when no callback is enabled.
            callbackHolder.inProgressCallback = null
            // With an empty list or every callback disabled, nothing receives the cancel.
            enabledCallback?.handleOnBackCancelled()
            Unit
        }
        else -> {
            callbackHolder.onBackPressed()
            Unit
        }
    }
}
