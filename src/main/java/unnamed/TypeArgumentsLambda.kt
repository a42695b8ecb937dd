/*
 * A shared instance that turns a ParameterizedType into a list of its actual type arguments; for
 * example, Map<String, Integer> gives [String, Integer].
 */
package unnamed

import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Lambda

class TypeArgumentsLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val type = obj as ParameterizedType
        val actualTypeArguments = type.actualTypeArguments
        return actualTypeArguments.toList()
    }

    companion object {
        @JvmField
        val INSTANCE = TypeArgumentsLambda(1)
    }
}
