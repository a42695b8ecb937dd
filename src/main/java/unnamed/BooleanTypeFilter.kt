/*
 * Returns the boolean primitive type from whichever built-in types it receives.
 */
package unnamed

object BooleanTypeFilter : (BuiltInTypes) -> Any? {
    override fun invoke(builtIns: BuiltInTypes): Any? {
        return builtIns.primitiveType(ConfigSource.BOOLEAN)
    }
}
