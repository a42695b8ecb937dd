/*
 * Maps each string to HistoryCursor.getFilesDirOwner's result for it.
 */
package unnamed

object StringTransformLambda : (String) -> Any? {
    override fun invoke(str: String): Any? = HistoryCursor.getFilesDirOwner(str)
}
