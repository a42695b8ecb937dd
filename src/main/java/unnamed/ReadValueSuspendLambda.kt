/*
 * A suspending step that reads one element from the reader's token stream and picks the kind of
 * read from the class of the next token. Plain values and arrays return directly. Objects go
 * through ElementTreeReader.readObject, which may suspend with this instance as its continuation.
 * The label field tracks whether the step is starting (0) or resuming after that suspension (1),
 * and scope carries the RecursiveScope given to invoke.
 */
package unnamed

import kotlin.coroutines.Continuation

class ReadValueSuspendLambda(
    @JvmField val reader: ElementTreeReader,
    continuation: Continuation<Any?>?
) : ContinuationLambdaBase(3, continuation), TriFunction {

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: RecursiveScope? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RecursiveScope?
        val unit = p2 as Unit?
        @Suppress("UNCHECKED_CAST")
        val continuation = p3 as Continuation<Any?>?
        val lambda = ReadValueSuspendLambda(reader, continuation)
        lambda.scope = scope
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val reader = this.reader
        val lexer = reader.lexer as TokenLexer
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = this.label
        // On resume with label 1, the result that readObject delivered is checked and returned as
        // the node. Any other nonzero label is reported as an illegal state.
        if (label != 0) {
            if (label != 1) {
                Preconditions2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val scope = this.scope
            val tokenClass = lexer.peekNextToken()
            if (tokenClass == 1.toByte()) {
                return reader.readValue(true)
            }
            if (tokenClass == 0.toByte()) {
                return reader.readValue(false)
            }
            // Token classes other than 0, 1, 6 and 8 are reported through the lexer as unexpected.
            if (tokenClass != 6.toByte()) {
                if (tokenClass != 8.toByte()) {
                    TokenLexer.fail(lexer, "Can't begin reading element, unexpected token", 0, null, 6)
                    throw NullPointerException()
                }
                return reader.readArray()
            }
            // The label is set before readObject is called so that resumption lands in the label 1
            // branch.
            this.label = 1
            outcome = ElementTreeReader.readObject(reader, scope, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome as ElementNode?
    }
}
