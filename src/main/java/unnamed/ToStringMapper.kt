/*
 * Function that casts its argument to ScopeKey and returns that key's toString.
 */
package unnamed

object ToStringMapper : (Any?) -> String{
    override fun invoke(p1 : Any?) = (p1 as ScopeKey).toString()
}
