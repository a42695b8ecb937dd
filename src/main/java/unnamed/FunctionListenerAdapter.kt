package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

/**
 * Wraps a function as a ValueObserver. Equality follows the wrapped function, so two adapters
 * around one lambda compare equal.
 */
class FunctionListenerAdapter(
    val function: Function1<Any?, Any?>,
) : ValueObserver, FunctionAdapter {

    override fun dispatch(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is ValueObserver && other is FunctionAdapter) {
            return Intrinsics.areEqual(function, other.getFunctionDelegate())
        }
        return false
    }

    /**
     * The hash comes from the function, keeping it consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
