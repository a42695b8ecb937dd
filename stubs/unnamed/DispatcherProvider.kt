// Stand-in for an ad SDK's coroutine dispatcher source under the name the tree gives it: the SDK is not
// served.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun io(): CoroutineDispatcher
}
