/*
 * Returns its argument unchanged, including null, as a reusable function value.
 */
package unnamed

class IdentityLambda : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? {
        return x
    }
}
