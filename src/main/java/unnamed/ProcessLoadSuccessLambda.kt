/*
 * Function object that reports load success by calling processLoadSuccess on the callback.
 */
package unnamed

import io.bidmachine.AdProcessCallback

object ProcessLoadSuccessLambda : (AdProcessCallback) -> Unit {
    override fun invoke(callback: AdProcessCallback) {
        callback.processLoadSuccess()
    }
}
