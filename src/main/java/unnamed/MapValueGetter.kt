/*
 * Function object returning the value stored under a member signature in a table's map.
 */
package unnamed

object MapValueGetter : (SignatureTable, MemberSignature) -> Any? {
    override fun invoke(table: SignatureTable, signature: MemberSignature): Any? = table.map.get(signature)
}
