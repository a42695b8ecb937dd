/*
 * Computes one of several lazily requested member lists or values for a class descriptor holder,
 * chosen by the kind code given at construction. Kinds 0, 1, 2 and 4 concatenate two of the
 * holder's member collections, kind 3 builds a type from the owner descriptor, and kind 5 and
 * every higher kind map descriptors to ClassReference objects.
 */
package unnamed

class ClassListProvider(
    private val owner: ClassDescriptorHolder,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // The second collection's elements come first in the result and this one's are
            // appended after them; Iterable plus Collection gives a new List, so elements present
            // in both appear twice.
            val combined = owner.allMembers.invoke() as Collection<Any?>
            (owner.allStaticMembers.invoke() as Iterable<Any?>) + combined
        }
        1 -> {
            val namesA = owner.declaredMembers.invoke() as Collection<Any?>
            (owner.inheritedMembers.invoke() as Iterable<Any?>) + namesA
        }
        2 -> {
            val childrenA = owner.declaredStaticMembers.invoke() as Collection<Any?>
            (owner.inheritedStaticMembers.invoke() as Iterable<Any?>) + childrenA
        }
        3 -> {
            ReflectClasses.createType(owner.getOwnerDescriptor())
        }
        4 -> {
            val namesA = owner.declaredMembers.invoke() as Collection<Any?>
            (owner.declaredStaticMembers.invoke() as Iterable<Any?>) + namesA
        }
        5 -> {
            // Wrap every non-fake class member into a ClassReference
            val scope = owner.getOwnerDescriptor().getUnsubstitutedMemberScope()
            val members = (ScopeUtils.collectDescriptors(scope, null, 3) as Iterable<*>)
                .filter { !DescriptorFilters.isFake(it as Descriptor) }
                .mapNotNull { member ->
                    (member as? ClassNode)?.let { ReflectClasses.toJavaClass(it) }?.let { ClassReference(it) }
                }
            members
        }
        else -> {
            // Unlike kind 5, each classifier is cast to ClassNode directly, so a classifier of
            // another type throws ClassCastException; only a null Java class is skipped.
            val allClasses = owner.getOwnerDescriptor()
                .getClassifiers()
                .mapNotNull { node ->
                    ReflectClasses.toJavaClass(node as ClassNode)?.let { ClassReference(it) }
                }
            allClasses
        }
    }
}
