/*
 * A supplier that returns the coroutine IO dispatcher each time it is invoked.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

object SharedDefaultsProvider : () -> Any? {
    override fun invoke(): Any? {
        return Dispatchers.IO
    }
}
