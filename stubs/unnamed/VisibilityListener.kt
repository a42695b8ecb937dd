// Stand-in for an ad SDK's visibility listener under the name the tree gives it (the listener of
// VisibilityTracker's host): the SDK is not served; visibility changes reach no ad.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

interface ImpressionTarget {
    fun recordImpression()
}

open class VisibilityListener(val impressionTarget: ImpressionTarget) {
    var pendingEvent: Any? = null
    val impressionStarted = AtomicBoolean(false)

    open fun onVisibilityChanged(visible: Boolean) {
    }
}
