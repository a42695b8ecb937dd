/*
 * Handles one NavEntry by raising both shared boolean flags, so the caller can see afterwards that
 * an entry was processed. It then passes the entry to the NavigatorHost with the captured flag and
 * queue.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FlagSetterLambda(
    @JvmField val hasFingerprint: Ref.BooleanRef,
    @JvmField val vertices: Ref.BooleanRef,
    @JvmField val providerTail: NavigatorHost,
    @JvmField val debugLine: Boolean,
    @JvmField val tail: StateQueue
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val entry = obj as NavEntry
        this.hasFingerprint.element = true
        this.vertices.element = true
        this.providerTail.handleEntry(entry, this.debugLine, this.tail)

        return Unit
    }
}
