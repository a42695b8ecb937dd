// Stand-in for an ad SDK's wait for a download under the name the tree gives it: the SDK is not served, so
// there is no content: the wait fails.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DownloadAwaiter(
    private val owner: Any,
    private val name: String,
    private val options: DownloadOptions,
    private val continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> =
        Result.failure(Exception("Failed to download content from url ($name)"))
}
