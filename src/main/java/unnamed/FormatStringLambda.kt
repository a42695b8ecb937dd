/*
 * Deferred String.format of the stored format and arguments; every kind takes the same path, using
 * the default locale.
 */
package unnamed

class FormatStringLambda(
    private val format: String,
    private val kind: Int,
    private val args: Array<Any?>
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> String.format(format, *args)
            1 -> String.format(format, *args)
            else -> String.format(format, *args)
        }
    }
}
