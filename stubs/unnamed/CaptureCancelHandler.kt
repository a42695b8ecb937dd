// Stand-in for an SDK's capture cancellation handler under the name the tree gives it (SuspendTaskLambda case
// 23): the SDK is not served; there is no capture to cancel.
package unnamed

class CaptureCancelHandler : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
    }

    companion object {
        @JvmField
        val INSTANCE = CaptureCancelHandler()
    }
}
