package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [action] for [collector]; if it fails, [cause] is attached to the thrown exception as suppressed.
 */
suspend fun invokeSafely(collector: zd6, action: ji2, cause: Throwable?) {
    try {
        // The action may suspend, and its result is discarded.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(collector, cause, continuation) }
    } catch (throwable: Throwable) {
        // Skipped when cause is the thrown exception itself, so it is never attached to itself.
        if (cause != null && cause !== throwable) vz1.a(throwable, cause)
        throw throwable
    }
}
