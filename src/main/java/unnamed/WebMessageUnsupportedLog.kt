/*
 * Supplies a fixed log text saying the web message listener feature is unsupported and skipped.
 */
package unnamed

object WebMessageUnsupportedLog : () -> String {
    override fun invoke(): String {
        return "WEB_MESSAGE_LISTENER not supported, skipping"
    }
}
