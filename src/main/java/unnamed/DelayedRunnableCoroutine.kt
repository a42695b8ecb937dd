/*
 * Runs a Runnable after an optional delay, then hands it to executor.queueTask. If the delay
 * throws, for example on coroutine cancellation, the block is queued without running and the
 * throwable is rethrown. A SuspendRunnable whose cancelled flag is set is skipped.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedRunnableCoroutine(
    private val delayMillis: Long,
    private val block: Runnable,
    private val executor: DelayedDispatcher
) {
    suspend fun run(scope: CoroutineScopeHolder) {
        try {
            if (delayMillis > 0) delay(delayMillis)
        } catch (throwable: Throwable) {
            try {
                executor.queueTask(block)
            } catch (ignored: Throwable) {
            }
            throw throwable
        }

        try {
            if (block is SuspendRunnable) {
                if (!block.cancelled.get())
                    block.invoke(scope.coroutineContext)
            } else {
                block.run()
            }
        } catch (throwable: Throwable) {
            // Failures of the task are ignored
        }
        try {
            executor.queueTask(block)
        } catch (ignored: Throwable) {
        }
    }
}
