/*
 * Kind 1 builds a "Download and score stat:" report with one item per line; other kinds return the
 * list itself.
 */
package unnamed

class DownloadStatsLambda(
    val kind: Int,
    val items: ArrayList<*>,
) : kotlin.Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> items
        1 -> "Download and score stat:\n" + items.joinToString(separator = "\n")
        else -> items
    }
}
