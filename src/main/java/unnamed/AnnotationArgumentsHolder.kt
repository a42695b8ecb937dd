/*
 * Supplies allValueArguments through a delegate that the storage manager creates from the
 * components, which must be ResolveComponents or construction throws ClassCastException.
 */
package unnamed

class AnnotationArgumentsHolder(
    c: AnnotationSource,
    annotationDescriptor: ResolveContext
) : LazyClassifierType(annotationDescriptor, c, AnnotationNames.ARGUMENTS_HOLDER) {

    private val allValueArgumentsLazy =
        (annotationDescriptor.components as ResolveComponents).storageManager.createLazyValue(DispatchLambda2(this, 21))

    override val allValueArguments: Map<*, *> by allValueArgumentsLazy
}
