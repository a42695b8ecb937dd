/*
 * A function reference whose kind picks the action: kind 0 takes a set and passes it to every
 * observer of the receiver registry, and any other kind hands a throwable to the receiver's error
 * handler. Every call returns Unit.
 */
package unnamed

import kotlin.concurrent.withLock
import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverFunctionRef(
    arity: Int,
    thisInstance: Any?,
    type: Class<*>?,
    method: String?,
    args: String?,
    flags: Int,
    @JvmField val kind: Int
) :
    Function1<Any?, Any>,
    FunctionReferenceImpl(arity, thisInstance, type, method, args, flags) {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val tables = p1 as Set<*>
                val registry = receiver as TableObserverRegistry
                val lock = registry.lock

                // Observers are copied under the registry lock and notified after it is released,
                // so notifying does not hold the lock.
                val observers = lock.withLock {
                    registry.observers.values.toList()
                }
                for (observer in observers) {
                    (observer as ObserverEntry).notifyTables(tables)
                }
            }

            else -> {
                val error = p1 as Throwable?
                (receiver as ErrorReceiver).handleError(error)
            }
        }
        return Unit
    }

}
