/*
 * Keeps one current value and a set of listeners; subclasses supply start, stop and fetch, and
 * each changed value queues a ListNotifyTask on the source executor.
 */
package unnamed

import android.content.Context

abstract class ListenerHolder(context: Context, val source: ExecutorHolder) {
    val appContext: Context = context.applicationContext
    val listeners = LinkedHashSet<Any>()
    val lock = Object()
    var value: Any? = null

    abstract fun startListening()
    abstract fun stopListening()
    abstract fun fetchValue(): Any?

    // Stores a changed value and hands a snapshot of the listeners to the executor.
    fun updateValue(newValue: Any?) {
        synchronized(lock) {
            // A null value always counts as changed; copying listeners keeps later edits out of
            // the queued task.
            if (value == null || value != newValue) {
                value = newValue
                val elements = listeners.toList()
                source.executor.execute(ListNotifyTask(27, elements, this))
            }
        }
    }
}
