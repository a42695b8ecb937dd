/*
 * Returns one of DispatcherHolder's providers, chosen by kind.
 */
package unnamed

class DispatcherSupplier(
    private val owner: DispatcherHolder,
    private val kind: Int,
) : () -> DispatcherProvider {
    /**
     * Kind 0 gives unconfined, 1 gives default, 2 gives io, and any other value gives main.
     */
    override fun invoke(): DispatcherProvider = when (kind) {
        0 -> owner.unconfined.invoke()
        1 -> owner.default.invoke()
        2 -> owner.io.invoke()
        else -> owner.main.invoke()
    }
}
