/*
 * Wraps a Short as an unsigned value from 0 to 65535; comparison and text mask with 0xFFFF, so
 * data -1 gives 65535.
 */
package unnamed

inline class UnsignedShort @PublishedApi internal constructor(val data: Short) : Comparable<UnsignedShort> {

    companion object

    override operator fun compareTo(other: UnsignedShort): Int {
        return (this.data.toInt() and 0xFFFF).compareTo(other.data.toInt() and 0xFFFF)
    }

    override fun toString(): String {
        return (data.toInt() and 0xFFFF).toString()
    }
}
