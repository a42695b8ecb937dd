/*
 * Runs a two-argument block as a continuation state machine: it starts the block once, then
 * returns the value it is resumed with.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class CoroutineBlock(
    completion: Continuation<Any?>?,
    val receiver: Continuation<Any?>?,
    val block: Function2<Any?, Continuation<Any?>, Any?>
) : BaseContinuation(completion) {
    var label = 0

    // Label 0 starts the block, label 1 returns its result, anything later is an error
    override fun invokeSuspend(result: Any?): Any? = when (label) {
        0 -> {
            // The label moves before the block runs, so a resumption after the block suspends
            // takes the label 1 branch.
            label = 1
            ResultHelpers.throwOnFailure(result)
            block(receiver, this)
        }
        1 -> {
            label = 2
            ResultHelpers.throwOnFailure(result)
            result
        }
        else -> {
            Failures.throwStateError("This coroutine had already completed")
            null
        }
    }
}
