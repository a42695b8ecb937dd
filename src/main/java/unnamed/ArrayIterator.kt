/*
 * Walks one of several backing sources element by element: kind picks how source is read and index
 * holds the cursor. Kinds 0 and 2 read item objects by position. Kind 1 reads an ElementBuffer
 * front to back while counting down. Kinds 3 to 6 wrap primitive array values in unsigned box
 * objects. hasNext and next switch on the same kind, so the source must be the type that its kind
 * casts to.
 */
package unnamed

open class ArrayIterator : Iterator<Any?> {
    var index: Int = 0
    val source: Any

    /**
     * Starts the cursor at the buffer's count so kind 1 can count down to zero; the count is read
     * only once, here.
     */
    constructor(buffer: ElementBuffer) : super() {
        kind = 1
        index = buffer.count
        source = buffer
    }

    val kind: Int

    constructor(source: Any, kind: Int) : super() {
        this.kind = kind
        this.source = source
    }

    override fun hasNext(): Boolean = when (kind) {
        0 -> index < (source as IndexedSource).itemCount()
        1 -> index > 0
        2 -> index < (source as SequenceSource).itemCount()
        3 -> index < (source as ByteArray).size
        4 -> index < (source as IntArray).size
        5 -> index < (source as LongArray).size
        else -> index < (source as ShortArray).size
    }

    override fun next(): Any? {
        return when (kind) {
            0 -> {
                if (hasNext()) {
                    (source as IndexedSource).get(index++)
                } else {
                    ErrorReporter.noSuchElement()
                    null
                }
            }
            1 -> {
                // index counts down from the buffer size while elements are read from the front
                val buffer = source as ElementBuffer
                // With count 3, index steps through 3, 2 and 1 to read elements 0, 1 and 2, and
                // index 0 ends the iteration.
                buffer.elements[buffer.count - index--]
            }
            2 -> {
                (source as SequenceSource).itemAt(index++)
            }
            3 -> {
                if (index < (source as ByteArray).size) {
                    // The cursor advances before the read, so the element comes from index - 1.
                    index++
                    UnsignedByte((source as ByteArray)[index - 1])
                } else {
                    Casts.throwNoSuchElement(index.toString())
                    null
                }
            }
            4 -> {
                if (index < (source as IntArray).size) {
                    index++
                    UnsignedInt((source as IntArray)[index - 1])
                } else {
                    Casts.throwNoSuchElement(index.toString())
                    null
                }
            }
            5 -> {
                if (index < (source as LongArray).size) {
                    index++
                    UnsignedLong((source as LongArray)[index - 1])
                } else {
                    Casts.throwNoSuchElement(index.toString())
                    null
                }
            }
            else -> {
                if (index < (source as ShortArray).size) {
                    index++
                    UnsignedShort((source as ShortArray)[index - 1])
                } else {
                    Casts.throwNoSuchElement(index.toString())
                    null
                }
            }
        }
    }
}
