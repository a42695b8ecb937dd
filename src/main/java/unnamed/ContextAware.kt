package unnamed

/**
 * A screen of the app: its views are logged to analytics under its screen name.
 */
interface ContextAware {
    fun getScreenName(): String = javaClass.simpleName
}
