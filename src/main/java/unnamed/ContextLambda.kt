/*
 * Adapts a VisibilityTracker to a Function0: kind 0 calls its logger with the context, File and
 * DefaultLogger and returns the FileStore, and other kinds build a scope.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ContextLambda(
    private val holder: VisibilityTracker,
    private val kind: Int,
) : kotlin.Function0<Any?> {
    /**
     * Each call creates a fresh Job, so cancelling one returned scope leaves the others running.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (holder.logger as (Any?, Any?, Any?) -> Any?).invoke(
            holder.appContext as Context,
            holder.adContext as File,
            holder.attached as DefaultLogger
        ) as FileStore
        else -> CoroutineScope(
            Job() + (holder.preDrawListener as DispatcherProvider).io()
        )
    }
}
