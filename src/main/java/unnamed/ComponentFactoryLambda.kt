/*
 * Produces a value on each call, chosen by kind: 0 gives a holder, 1 the layout anchor's id, 2 a
 * system tab, and any other kind a media cache holder.
 */
package unnamed

class ComponentFactoryLambda(
    val owner: ComponentHost,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> ComponentHolder(owner.parent!!, owner.holderConfig.value)
            1 -> owner.layout().anchor?.id
            2 -> ComponentTab(owner, owner.category("system"))
            else -> {
                val mediaSource = owner.mediaSource
                MediaFileCacheHolder(VisibilityHolder.DEFAULT, mediaSource.files(), mediaSource.limit)
            }
        }
}
