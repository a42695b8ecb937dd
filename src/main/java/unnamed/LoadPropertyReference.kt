/*
 * Stateless function that passes the property to the loader's loadProperty and returns the result.
 */
package unnamed

/**
 * Function reference to [MemberLoader.loadProperty].
 */
object LoadPropertyReference : (MemberLoader, PropertyProto) -> Any? {
    override fun invoke(prot: MemberLoader, prop: PropertyProto): Any? {
        return prot.loadProperty(prop)
    }
}
