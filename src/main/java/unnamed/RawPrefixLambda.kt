package unnamed

/**
 * Prefixes a string, so "abc" becomes "(raw) abc".
 */
object RawPrefixLambda : (String) -> Any? {
    override fun invoke(p1: String): Any? = "(raw) " + p1
}
