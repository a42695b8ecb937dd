package unnamed

/**
 * A list made with room for the given number of items.
 */
class SizedBuffer(capacity: Int) : ArrayList<Any?>(capacity)
