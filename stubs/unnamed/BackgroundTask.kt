// Stand-in for an ad SDK's download manager start-up task under the name the tree gives it: the SDK is not
// served; there is nothing to do.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BackgroundTask(private val owner: Any, private val continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
