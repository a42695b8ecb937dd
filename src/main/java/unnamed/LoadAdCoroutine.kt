/*
 * Resolves a VAST URL on the io dispatcher. Then, on main, it loads the creative from that URL, or
 * sets up the UI when no URL was resolved.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.withContext

class LoadAdCoroutine(
    private val loader: VastUrlResolver,
) {
    suspend fun resolveUrl(): Uri? {
        val result = loader.resolve()
        // A failed result becomes null, which sends run to the setupUi branch.
        return result.getOrNull()
    }

    suspend fun run() {
        val dispatchers = loader.dispatchers as DispatcherSource
        val vastUrl = withContext(dispatchers.io()) { resolveUrl() }
        if (vastUrl != null) {
            withContext(dispatchers.main()) {
                loadCreative(loader, vastUrl)
            }
        } else {
            withContext(dispatchers.main()) {
                setupUi(loader)
            }
        }
    }
}
