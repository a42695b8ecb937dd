/*
 * Passes each value to a delegate collector and records any throwable it raises in the shared
 * reference before rethrowing it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ExceptionTrackingCollector(
    private val delegate: FlowCollector<Any?>,
    private val errorRef: Ref.ObjectRef<Throwable?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        try {
            delegate.emit(value)
        } catch (e: Throwable) {
            errorRef.element = e
            throw e
        }
    }
}
