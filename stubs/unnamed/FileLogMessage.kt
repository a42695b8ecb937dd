// Stand-in for an ad SDK's media file log message under the name the tree gives it: the SDK is not served.
package unnamed

import java.io.File

class FileLogMessage(private val kind: Int, private val file: File) : () -> String {
    override fun invoke(): String = "Media file accessed: ${file.path}"
}
