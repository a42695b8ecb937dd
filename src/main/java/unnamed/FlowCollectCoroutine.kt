/*
 * Collects the shared flow through a ForwardingCollector that wraps the given collector with a
 * fresh boolean flag; by its Nothing type the call never returns normally.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FlowCollectCoroutine(
    private val flow: SharedEventFlow) {
    suspend fun invoke(collector: FlowCollector): Nothing {
        val ref = Ref.BooleanRef()
        val forwardingCollector = ForwardingCollector(ref, collector)
        flow.collect(forwardingCollector)
    }
}
