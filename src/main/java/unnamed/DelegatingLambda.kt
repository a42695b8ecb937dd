/*
 * Forwards a name lookup to MemberScopeHolder: mode 0 finds functions, and any other mode finds
 * properties.
 */
package unnamed

class DelegatingLambda(
    val owner: MemberScopeHolder,
    val mode: Int
) : (PropertyName) -> Any? {
    override fun invoke(name: PropertyName): Any? {
        return when (mode) {
            0 -> MemberScopeHolder.findFunctions(owner, name)
            else -> MemberScopeHolder.findProperties(owner, name)
        }
    }
}
