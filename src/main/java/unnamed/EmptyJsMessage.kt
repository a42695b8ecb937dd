/*
 * Returns a fixed error message saying that empty JavaScript cannot be evaluated.
 */
package unnamed

internal object EmptyJsMessage : () -> String {
    override fun invoke(): String = "can't evaluate js: js is empty"
}
