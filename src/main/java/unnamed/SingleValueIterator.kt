/*
 * Iterator that yields one value, possibly null, exactly once. Any later next call goes to
 * ErrorReporter.noSuchElement, and remove is unsupported.
 */
package unnamed

class SingleValueIterator(val value: Any?) : MutableIterator<Any?> {
    var pending = true
    override fun hasNext(): Boolean = pending

    override fun next(): Any? {
        if(pending){
            pending = false
            return value
        } else {
            ErrorReporter.noSuchElement()
            return null
        }
    }

    override fun remove() {
        throw UnsupportedOperationException()
    }

}
