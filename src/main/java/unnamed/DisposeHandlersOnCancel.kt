/*
 * On an error callback it disposes every handler's handle in array order; dispose can also be
 * called directly.
 */
package unnamed

class DisposeHandlersOnCancel(
    val handlers: Array<HandlerNode>,
) : ErrorCallback {
    override fun onError(throwable: Throwable) = dispose()

    fun dispose() {
        for (handler in handlers) {
            handler.handle.dispose()
        }
    }

    override fun toString() = "DisposeHandlersOnCancel[$handlers]"
}
