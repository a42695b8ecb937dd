/*
 * Base for suspend lambdas built on ResumableContinuation that exposes their arity. When no
 * completion is attached, toString renders the lambda signature through Reflection instead of the
 * continuation text.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ContinuationLambdaBase(arity: Int, continuation: Continuation<Any?>?) :
    ResumableContinuation(continuation), FunctionBase<Any?> {

    final override val arity: Int = arity

    final override fun toString(): String {
        if (completion == null) {
            val text = Reflection.renderLambdaToString(this)
            return text
        }
        return super.toString()
    }
}
