/*
 * Wraps a byte so that it compares and prints as an unsigned value from 0 to 255.
 */
package unnamed

internal class UnsignedByte(private val b: Byte) : Comparable<UnsignedByte> {
    /**
     * Byte -1 counts as 255 here, so it sorts above 127.
     */
    override fun compareTo(other: UnsignedByte): Int {
        return b.toUByte().compareTo(other.b.toUByte())
    }

    override fun equals(other: Any?): Boolean =
        other is UnsignedByte && b == other.b

    override fun hashCode(): Int = b.toInt()

    override fun toString(): String = b.toUByte().toString()

    companion object
}
