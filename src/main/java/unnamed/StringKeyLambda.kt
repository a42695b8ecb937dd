package unnamed

/**
 * Returns whatever JsonValueConverter.convert gives for the string.
 */
object StringKeyLambda : (String) -> Any? {
    override fun invoke(p1: String): Any? = JsonValueConverter.convert(p1)
}
