/*
 * Gives a live entry view over one slot of an ArrayBackedMap. Key and value read the map's
 * keysArray and valuesArray at the fixed index, and setValue writes through to valuesArray,
 * creating it at the keys' length when it is absent. Every access first checks that the map's
 * modCount still equals the count captured when the entry was made.
 */
package unnamed

import java.util.ConcurrentModificationException

class ArrayMapEntry(
    val map: ArrayBackedMap,
    val index: Int,
) : kotlin.collections.MutableMap.MutableEntry<Any?, Any?> {
    /**
     * Captured once at construction; any later change to the map's modCount makes every accessor
     * and setValue throw.
     */
    val expectedModCount: Int = map.modCount

    override val key: Any?
        get() {
            checkForComodification()
            return map.keysArray[index]
        }

    override val value: Any?
        get() {
            checkForComodification()
            return map.valuesArray!![index]
        }

    override fun setValue(newValue: Any?): Any? {
        checkForComodification()
        map.checkIsMutable()
        val valuesList = map.valuesArray ?: run {
            val length = map.keysArray.size
            require(length >= 0) { "capacity must be non-negative." }
            arrayOfNulls<Any?>(length).also { map.valuesArray = it }
        }
        // Returns the old value and stores the new one in the same slot, so the change shows in
        // the map at once.
        return valuesList[index].also { valuesList[index] = newValue }
    }

    override fun equals(other: Any?): Boolean = other is Map.Entry<*, *> &&
            other.key == key && other.value == value

    /**
     * XOR of the key and value hashes, with null counting as 0, matching equals against any
     * Map.Entry.
     */
    override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    override fun toString(): String = "$key=$value"

    fun checkForComodification() {
        if (map.modCount != expectedModCount) throw ConcurrentModificationException("The backing map has been modified after this entry was obtained.")
    }
}
