// Stand-in for an ad SDK's tracking start coroutine under the name the tree gives it (PreDrawDispatcher kind
// 1): the SDK is not served; there are no visibility checks to run.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TrackerStartTask(private val delayMillis: Long, private val tracker: ViewTracker, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
