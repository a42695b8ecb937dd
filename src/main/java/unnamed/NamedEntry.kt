/*
 * Base for named entries whose text form is displayName, which defaults to the name; compareTo
 * orders entries by their EntryRank.ordered ranks.
 */
package unnamed

abstract class NamedEntry(val name: String, val isFlagged: Boolean) :
    Any() {
    open fun compareTo(other: NamedEntry): Int? {
        if (this === other) {
            return 0
        }

        // Gives null when either entry has no rank or both share one; ranks 3 and 1 give 2.
        val thisRank = EntryRank.ordered[this] as Int?
        val otherRank = EntryRank.ordered[other] as Int?
        return if
                 (thisRank != null && otherRank != null && thisRank != otherRank
        ) {
            thisRank - otherRank
        } else null
    }

    open fun displayName(): String = name

    final override fun toString(): String = displayName()

    open fun normalize(): NamedEntry = this


}
