// Stand-in for an ad SDK's download task under the name the tree gives it: the SDK is not served, so no
// content is fetched: the download fails.
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DownloadCoroutine(
    private val owner: Any,
    private val name: String,
    private val file: File,
    private val options: DownloadOptions,
    private val key: DownloadKey,
    private val continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> =
        Result.failure(Exception("Failed to download content from url ($name)"))
}
