/*
 * Wraps a single signature string in a data class, giving value-based equality.
 */
package unnamed

data class MemberSignature(
        val signature: String
)
