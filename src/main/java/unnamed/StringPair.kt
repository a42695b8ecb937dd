/*
 * Holds two strings and passes 10 to TypedValue. Render joins them with no separator while
 * equality checks both fields, so ("ab","c") and ("a","bc") both render "abc" yet differ.
 */
package unnamed

class StringPair(val first: String, val second: String) : TypedValue(10) {
    override fun render(): String {
        return "$first$second"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }
}
