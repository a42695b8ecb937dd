/*
 * Wraps an annotation list that storageManager computes from f on first use; isEmpty and iterator
 * read that list, while both lookups go through AnnotationLookup with this object.
 */
package unnamed

open class `LazyAnnotations`(`storageManager`: StorageManager, `f`: Function0<List<Any?>>) : Annotations {
  private val annotations: List<Any?> by storageManager.createLazyValue(f)

  final override public fun hasAnnotation(fqName: QualifiedName): kotlin.Boolean {
    return AnnotationLookup.hasAnnotation(this, fqName)
  }

  final override public fun findAnnotation(fqName: QualifiedName): Any? {
    return AnnotationLookup.findAnnotation(this, fqName)
  }

  override public fun isEmpty(): kotlin.Boolean {
    return annotations.isEmpty()
  }

  final override public fun iterator(): Iterator<Any?> {
    return annotations.iterator()
  }
}
