package unnamed

import io.bidmachine.AdProcessCallback

/**
 * Notifies the callback that the ad has been shown.
 */
object ProcessShownAction : (AdProcessCallback) -> Unit {
    /**
     * Stateless, so this single object can serve every callback it is applied to.
     */
    override fun invoke(cba: AdProcessCallback) {
        cba.processShown()
    }
}
