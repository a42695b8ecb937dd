package unnamed

/**
 * The time of the last accepted tap of one button, kept per key for the life of the process.
 */
class Throttle {
    var lastClickTime = 0L

    companion object {
        private val throttles = HashMap<String, Throttle>()

        @JvmStatic
        fun forKey(key: String): Throttle = synchronized(throttles) {
            throttles.getOrPut(key) { Throttle() }
        }
    }
}
