/*
 * Lazily computes a value chosen by kind: kinds 0 and 1 load callable or receiver annotations for
 * a proto message through a member loader, and any other kind resolves one type argument of a
 * reflected Java type. The first public constructor fixes kind 2, while the second passes num as
 * the kind.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

import kotlin.jvm.internal.Lambda

class TypeArgumentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val index: Int,
    @JvmField val source: Any?
) : Function0<Any?>,
    Lambda<Any?>(0) {

    constructor(type: ReflectedType, index: Int, arguments: LazyValue) : this(2, type, index, arguments)

    constructor(loader: MemberLoader, message: ProtoMessage, index: Int, num: Int) : this(
        num,
        loader,
        index,
        message
    )

    override fun invoke(): Any? {
        var result: Any? = null
        when (kind) {
            0 -> {
                val loader = owner as MemberLoader
                val context = loader.context

                // Annotations are loaded only when the containing declaration has a container;
                // otherwise EmptyResult.instance is returned, as in kind 1.
                val container = loader.containerOf(context.containingDeclaration as DeclarationNode)
                if (container != null) {
                    result = (context.components as LoaderComponents).annotationLoader
                        .loadCallableAnnotations(container, source as ProtoMessage, index).toList()
                }

                return result ?: EmptyResult.instance
            }

            1 -> {
                val loader = owner as MemberLoader
                val context = loader.context
                val container = loader.containerOf(context.containingDeclaration as DeclarationNode)
                if (container != null) {
                    result = (context.components as LoaderComponents).annotationLoader
                        .loadReceiverAnnotations(container, source as ProtoMessage, index)
                }

                return result ?: EmptyResult.instance
            }

            else -> {
                val reflected = owner as ReflectedType
                val type: Type = reflected.getJavaType()
                // A plain Class gives its component type if it is an array and Object otherwise,
                // whatever the index.
                if (type is Class<*>) {
                    result = if (type.isArray) type.componentType else Any::class.java
                } else if (type is GenericArrayType) {
                    // A generic array has one argument, so any index other than 0 fails.
                    when (index) {
                        0 -> {
                            result = type.genericComponentType
                        }

                        else -> {
                            Casts.throwProgrammerError(reflected, "Array type has been queried for a non-0th argument: ")
                        }
                    }
                } else if (type is ParameterizedType) {
                    // The argument comes from the lazily computed list at index; a wildcard
                    // resolves to its first lower bound if it has one, else its first upper bound,
                    // so "? super Integer" gives Integer and "? extends Number" gives Number.
                    val argument = ((source as LazyValue).getValue() as List<*>)[index] as Type?
                    if (argument is WildcardType) {
                        val lowerBound = CollectionUtils2.firstOrNull(argument.lowerBounds) as Type?
                        result = if (lowerBound != null) {
                            lowerBound
                        } else {
                            CollectionUtils2.first(argument.upperBounds) as Type
                        }
                    } else {
                        result = argument
                    }
                } else {
                    // Any other kind of Type, such as a type variable or a wildcard, fails here.
                    Casts.throwProgrammerError(
                        reflected,
                        "Non-generic type has been queried for arguments: "
                    )
                }

                return result
            }
        }
    }
}
