/*
 * Maps any Int to an empty string, ignoring the value.
 */
package unnamed

object EmptyStringFunction : (Int) -> String {
    override fun invoke(value: Int): String {
        return ""
    }
}
