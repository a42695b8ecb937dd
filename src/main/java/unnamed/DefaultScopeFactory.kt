package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Supplies a new supervisor scope running on the IO dispatcher.
 */
object DefaultScopeFactory : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        // Each call builds an independent scope, and a failing child does not cancel its siblings.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
