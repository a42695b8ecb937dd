/*
 * Describes an annotation whose type is resolved lazily. On the first getType call, the resolver's
 * storage manager turns the container name into a type, and later calls reuse that result.
 */
package unnamed

open class LazyClassifierType(
    c: ResolverContext,
    yc: AnnotationElement?,
    private val container: QualifiedName
) : AnnotationModel, ExternalAnnotationModel {

    private val source = if (yc != null) SourceElements.sourceOf(yc) else Constants3.INSTANCE
    private val typeLazy = (c.components as ResolverComponents).storageManager.createLazyValue {
        c.resolveAnnotationType(this@LazyClassifierType.container)
    }
    val firstTypeArgument: AnnotationArgument? = yc?.arguments?.firstOrNull()

    private val type: SimpleTypeModel by typeLazy

    override fun getAnnotations(): Map<*, *> {
        return emptyMap<Any?, Any?>()
    }

    override fun getSource(): Constants3 = source

    override fun getContainer(): QualifiedName = container

    override fun getType(): TypeModel = type
}
