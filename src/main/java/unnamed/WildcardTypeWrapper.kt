/*
 * Wraps a reflection WildcardType as a ReflectedType with no annotations and converts it to a
 * wrapper for its single bound. toTypeProjection prefers a lower bound (? super T) over an upper
 * one (? extends T). It picks the wrapper by the bound's shape: primitive class, array, nested
 * wildcard, or anything else.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeWrapper(private val wildcardType: WildcardType) : ReflectedType() {

    override val javaType: Type
        get() = wildcardType

    override val annotations: Collection<Annotation>
        get() = EmptyCollections.EMPTY_LIST

    fun toTypeProjection(): ReflectedType? {
        val upperBounds = wildcardType.upperBounds
        val lowerBounds = wildcardType.lowerBounds
        // More than one bound on either side goes to TypeErrors.unsupported, and null is returned
        // if that call comes back.
        if(upperBounds.size > 1 || lowerBounds.size > 1) {
            TypeErrors.unsupported(wildcardType, "Wildcard types with many bounds are not yet supported: ")
            return null
        }

        if(lowerBounds.size == 1) {
            val bound = lowerBounds.single()
            return if(bound is Class<*> && bound.isPrimitive) {
                PrimitiveReflectedType(bound)
            } else if(bound is GenericArrayType || (bound is Class<*> && bound.isArray)) {
                ArrayReflectedType(bound)
            } else if(bound is WildcardType) {
                WildcardTypeWrapper(bound)
            } else {
                ClassifierReflectedType(bound)
            }
        } else if(upperBounds.size == 1) {
            val bound = upperBounds.single()
            // An Object upper bound, as in a bare ? or ? extends Object, gives null, as does a
            // wildcard with no bounds at all.
            if(bound == Any::class.java) {
                return null
            }
            return if(bound is Class<*> && bound.isPrimitive) {
                PrimitiveReflectedType(bound)
            } else if(bound is GenericArrayType || (bound is Class<*> && bound.isArray)) {
                ArrayReflectedType(bound)
            } else if(bound is WildcardType) {
                WildcardTypeWrapper(bound)
            } else {
                ClassifierReflectedType(bound)
            }
        }
        return null
    }
}
