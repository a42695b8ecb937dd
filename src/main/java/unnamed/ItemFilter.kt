/*
 * A predicate that keeps every list entry except HiddenEntry instances.
 */
package unnamed

object ItemFilter : (ListEntry) -> Boolean {
    override fun invoke(item: ListEntry): Boolean {
        return item !is HiddenEntry
    }
}
