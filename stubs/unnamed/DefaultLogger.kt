// Stand-in for an ad SDK's logger under the name the tree gives it: the SDK is not served; nothing is
// written.
package unnamed

class DefaultLogger {
    fun log(tag: String, message: () -> String) {
    }

    fun debug(tag: String, message: () -> String) {
    }
}
