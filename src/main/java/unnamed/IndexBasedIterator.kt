/*
 * Walks an IndexedMap's keys or values, or an IndexedSet's elements, by position, reading from the
 * owner at each step. size is captured at construction and only changes through remove, so other
 * changes to the owner are not tracked.
 */
package unnamed

class IndexBasedIterator(
    var size: Int,
) : MutableIterator<Any?> {
    var position = 0
    /**
     * Set by next and cleared by remove, so at most one removal follows each next.
     */
    var canRemove = false

    // 0 = map keys, 1 = map values, 2 = set elements
    var kind = 0
    var owner: Any? = null

    constructor(map: IndexedMap, kind: Int) : this(map.size) {
        this.kind = kind
        owner = map
    }

    constructor(set: IndexedSet) : this(set.size) {
        kind = 2
        owner = set
    }

    override fun hasNext() =
        position < size

    override fun next(): Any? {
        if (hasNext()) {
            val next =
                when (kind) {
                    0 -> (owner as IndexedMap).keyAt(position)
                    1 -> (owner as IndexedMap).valueAt(position)
                    else -> (owner as IndexedSet).elements[position]
                }
            position++
            canRemove = true
            return next
        }

        // When exhausted, it reports through ErrorReporter; null comes back only if that call
        // returns.
        ErrorReporter.noSuchElement()
        return null
    }

    override fun remove() {
        if (canRemove) {
            // Example: with size 5, after next returned index 2, position is 3. Remove deletes
            // index 2, moves position back to 2 and drops size to 4, so the next call reads the
            // element that shifted into slot 2.
            val i = position - 1
            position = i
            when (kind) {
                0 -> (owner as IndexedMap).removeAt(i)
                1 -> (owner as IndexedMap).removeAt(i)
                else -> (owner as IndexedSet).removeAt(i)
            }
            size--
            canRemove = false
            return
        }

        Preconditions2.illegalState("Call next() before removing an element.")
    }
}
