package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

/**
 * Wraps a function as a lifecycle Observer. Equality follows the wrapped function, so two adapters
 * around one lambda compare equal.
 */
class FunctionListenerAdapter(
    val function: Function1<Any?, Any?>,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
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
