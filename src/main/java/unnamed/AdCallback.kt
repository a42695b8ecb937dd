package unnamed

/**
 * Kind 0: the load timeout of a CommonAdManager; it stops the load and finishes the waiting callers.
 * Kind 1: runs a () -> Unit.
 */
internal class AdCallback(private val target: Any, private val kind: Int) : AdListener {
    override fun onFinished() {
        when (kind) {
            0 -> (target as CommonAdManager).onLoadTimeout()
            else -> @Suppress("UNCHECKED_CAST") (target as () -> Unit)()
        }
    }
}
