// Stand-in for an SDK's view thumbnail loader under the name the tree gives it (SuspendTaskLambda case 23):
// the SDK is not served; only the members the tree uses.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class ThumbnailLoader(val config: Config, val dispatchers: Dispatchers, val captureOptions: Any?) {
    class Config(val captureSpec: Any?, val targetSize: Any?, val maxSize: Int)

    interface Dispatchers {
        fun dispatcher(): CoroutineDispatcher
    }
}
