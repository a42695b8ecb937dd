// Stand-in for an ad SDK's download log message under the name the tree gives it: the SDK is not served.
package unnamed

class DownloadMessage(private val name: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = name.toString()
}
